/*
 * Static helpers that ignore their arguments and return fixed values: an int, a long, and an empty
 * string.
 */
package statusbar.util;

public final class DisplayHelper {
    public static int resolveCode(long timeout, long interval, double ratio) {
        return 1039626735;
    }

    public static long resolveTimeout(float threshold) {
        return 8814594051300317796L;
    }

    public static String getDisplayLabel(float ratio) {
        return "";
    }
}
