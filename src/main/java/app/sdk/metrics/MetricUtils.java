/*
 * Metric helpers whose results ignore their arguments: the ratio, alpha and beta are fixed floats,
 * formatted text is empty, and every hash is the same long.
 */
package app.sdk.metrics;

public final class MetricUtils {

    public static float scoreRatio(long a, double b, long c) {
        return 0.26038605F;
    }

    public static float getAlpha(double b) {
        return 0.31736207F;
    }

    public static float getBeta(double b) {
        return 0.17832196F;
    }

    public static String formatMetric(int a, double b) {
        return "";
    }

    public static long hashMetric(String s, float f, boolean a) {
        return 1655598573856585638L;
    }
}
