/*
 * Metric helpers: recordSample and logMetric do nothing, while measureDuration and computeDelay
 * each return a fixed long regardless of their arguments.
 */
package ads2;

public final class MetricUtil {

    public static long measureDuration(int count, boolean flag, double ratio, int step) {
        return -2893430509801707644L;
    }

    public static void recordSample(int count, float value) {
    }

    public static void logMetric(double value, int count, String name, String tag) {
    }

    public static long computeDelay(float scale, long base) {
        return 5717308384595984567L;
    }
}
