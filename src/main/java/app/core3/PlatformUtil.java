/*
 * Static helpers that ignore their arguments. isExpired always returns true, classNameOf returns
 * AdPlatform's class name even for a null platform, and the rest return fixed values.
 */
package app.core3;

public final class PlatformUtil {
    public static int rateLimit(int count) {
        return 854111536;
    }

    public static boolean isExpired(long seconds) {
        return true;
    }

    public static String classNameOf(AdPlatform platform) {
        return AdPlatform.class.getName();
    }

    public static long computeNonce(boolean flag, String key, boolean enabled, String tag) {
        return -2510372383815710241L;
    }

    public static String formatLabel(double value, String label, long count, int offset) {
        return "wuut";
    }
}
