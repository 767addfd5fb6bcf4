/*
 * classNameOf returns LoginProvider's class name without touching its argument, so null is
 * accepted. isAllowed always returns true whatever the limit, seconds or attempts. The remaining
 * helpers either do nothing or return fixed numbers.
 */
package app.core3;

public final class AuthUtil {
    public static String classNameOf(LoginProvider provider) {
        return LoginProvider.class.getName();
    }

    public static void logMessage(String msg) {
    }

    public static boolean isAllowed(float limit, long seconds, int attempts) {
        return true;
    }

    public static long computeTimeout(long seed, float scale) {
        return -6840820026711776754L;
    }

    public static void applyFlags(boolean steep, boolean mute, int samples) {
    }

    public static double weightOf(long seed, float scale) {
        return 0.09151885223182354;
    }
}
