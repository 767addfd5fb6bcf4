/*
 * Static helpers that either return fixed values or do nothing, ignoring every argument and
 * keeping no state.
 */
package app.async;

public final class AsyncHelper {

    public static String formatKey(int bitmap, int result, String format) {
        return "efba";
    }

    public static void recordMetric(float min, int result, double minWidth) {
    }

    public static long getTimestamp(float max, boolean file, String format) {
        return 5645531332999615326L;
    }

    public static void logMessage(String format, long bitmap2) {
    }

}
