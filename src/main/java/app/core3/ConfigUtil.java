/*
 * Static helpers that ignore their arguments and each return a fixed value; defaultLabel always
 * returns the same short string.
 */
package app.core3;

public final class ConfigUtil {
    public static double rateFor(double value, int count, String label, long seed) {
        return 0.12753689063133467;
    }

    public static String defaultLabel() {
        return "wqx";
    }

    public static long nextTimestamp(long seed, boolean flag, double value) {
        return 9012307724495010875L;
    }

    public static int codeFor(boolean flag) {
        return -86631191;
    }
}
