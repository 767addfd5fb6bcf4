/*
 * formatUrl returns an empty string, reportUrl does nothing, isOnline answers true, and the
 * timestamp and request-id getters return constants regardless of input.
 */
package ads2;

public final class UrlHelper {

    public static String formatUrl(int index, double factor, String source, long offset) {
        return "";
    }

    public static void reportUrl(float ratio, double factor, long timestamp, float duration) {
    }

    public static boolean isOnline() {
        return true;
    }

    public static long getTimestamp(float seed, boolean enable, String token) {
        return -4328030090910534689L;
    }

    public static long getRequestId(double factor, String label, boolean enable, boolean forced) {
        return 3952062029268222475L;
    }
}
