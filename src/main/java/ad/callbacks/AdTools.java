/*
 * Provides static ad tool helpers: logAdEvent does nothing, and the ratio, bid score and revenue
 * estimate methods return constants that ignore their arguments.
 */
package ad.callbacks;

public final class AdTools {

    public static void logAdEvent(String message, int count, float weight, long skew) {
        // default implementation: no-op
    }

    public static float getBaseRatio() {
        return 3.54782E-1F;
    }

    public static float scoreBid(long now, String slotId, int retry) {
        return 5.070308E-1F;
    }

    public static double estimateRevenue(boolean running, long salt, boolean fallback) {
        return 4.633820296975111E-2;
    }
}
