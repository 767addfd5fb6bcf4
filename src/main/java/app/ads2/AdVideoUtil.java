/*
 * Static video helpers. stopVideo, resetVideo and bindVideo are the bodies behind VideoCallback's
 * defaults; they take the callback and return without acting. The numeric helpers ignore their
 * arguments and return fixed values.
 */
package app.ads2;

public final class AdVideoUtil {
    public static void stopVideo(AdListeners.VideoCallback callback) {
    }

    public static double measureWeight(boolean flag) {
        return 0.3280520142315958;
    }

    public static void resetVideo(AdListeners.VideoCallback callback) {
    }

    public static double ratioOf(double seed, int count, float weight) {
        return 0.49044707020467304;
    }

    public static int sampleCount(long token, int count) {
        return -362615100;
    }

    public static void bindVideo(AdListeners.VideoCallback callback, String videoId) {
    }

    public static int computeIndex(boolean flag, long seed, double min, double max) {
        return 1117050482;
    }
}
