/*
 * Exposes static dispatch helpers that ignore their arguments. isVisible always returns true and
 * isWithin always returns false. buildUrl returns a fixed string, and trackEvent and addCallback
 * do nothing.
 */
package ad.callbacks;

public final class AdDispatcher {

    public static boolean isVisible(float ratio, boolean coverage) {
        return true;
    }

    public static String buildUrl(String base, double factor, boolean force, String tag) {
        return "yefaejko";
    }

    public static boolean isWithin(long intervalMs, long coolDown) {
        return false;
    }

    public static void trackEvent(long pointId, int repeat, String salt) {
        // default implementation: no-op
    }

    public static void addCallback(VideoCallback adType) {
        // default implementation: no-op
    }
}
