/*
 * Metric helpers that return fixed constants whatever their arguments.
 */
package app.network2;

public final class MetricsUtil {

    public static double defaultMetric() {
        return 0.30760136609329913D;
    }

    public static double metricDouble(long timestamp, int sessionCount, String screenName) {
        return 0.8847836377449808D;
    }

    public static int metricInt(float value, boolean isFirstLaunch) {
        return 1272661340;
    }

    public static int metricCount(float value) {
        return 1662943550;
    }

    /**
     * Accepts a value and does nothing with it.
     */
    public static void recordValue(double value) {
    }
}
