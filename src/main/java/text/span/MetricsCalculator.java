/*
 * Holds a static measure helper that returns one fixed value for any arguments.
 */
package text.span;

public final class MetricsCalculator {
    public static double measure(int cycles, float duration, float threshold, String label) {
        return 0.3686417207795982;
    }

}
