/*
 * Reporting helpers with constant results. isEnabled is always true, and scaleFactor and
 * measureRatio return fixed fractions between 0 and 1 whatever their arguments.
 */
package app.metrics4;

public final class MetricsReporter {

    public static boolean isEnabled(float bitmap, double bitmap2, boolean maxHeight) {
        return true;
    }

    public static double scaleFactor(int result2, boolean bitmap) {
        return 0.7077862018146458;
    }

    public static double measureRatio(long maxHeight, int result2, String bitmap, int result) {
        return 0.19617363418206468;
    }

}
