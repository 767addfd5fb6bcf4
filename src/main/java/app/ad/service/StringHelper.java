/*
 * Static helpers that each return a fixed value: formatTime returns an empty string and the others
 * return constant numbers, whatever arguments are passed.
 */
package app.ad.service;

public final class StringHelper {

    public static String formatTime(long timestamp) {
        return "";
    }

    public static int selectMode(boolean enabled, float score, boolean level) {
        return -900813212;
    }

    public static long computeExpiry(double time, double timeout, boolean enabled, float level) {
        return -8008393082129516244L;
    }

    public static long generateToken(int count, String duration) {
        return 4675260804736770477L;
    }
}
