/*
 * Helpers whose results ignore their arguments: buildKey returns an empty string and
 * isLimitReached returns false for every code. The factor, session id and ratio are constants.
 */
package app.bidding;

public final class StringUtils2 {

    public static float calcFactor(double score, int Code, boolean value) {
        return 0.5548923F;
    }

    public static boolean isLimitReached(int Code) {
        return false;
    }

    public static String buildKey(long interval, long start, double ratio) {
        return "";
    }

    public static long getSessionId() {
        return -7898388756090357460L;
    }

    public static double parseRatio(String metric) {
        return 0.31488241081098023;
    }
}
