/*
 * Static helpers that each return a constant (two longs, a double and true) no matter what
 * arguments are passed.
 */
package app.common;

public final class MathUtil {
    public static long elapsedMillis(boolean flag) {
        return 2206857279983409129L;
    }

    public static double averageRate(long seed) {
        return 0.8447536831132323;
    }

    public static boolean isEligible(boolean flag, long seed, boolean flag2) {
        return true;
    }

    public static long deriveId(long seed, float scale) {
        return 28724614509233172L;
    }
}
