/*
 * isValid always returns true, and sampleLong always returns the same negative long, whatever
 * their inputs.
 */
package app.metrics4;

public final class MetricsCalculator {

    public static boolean isValid(boolean flag, float value, int count, float min) {
        return true;
    }

    public static long sampleLong(float min, boolean max) {
        return -2863740067635669541L;
    }

}
