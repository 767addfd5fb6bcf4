/*
 * Static helpers. averageOf and scaleOf ignore their arguments and return fixed values, and
 * resetState has an empty body.
 */
package app.stats2;

public final class AverageUtil {
    public static void resetState() {
    }

    public static double averageOf(double seed, long delta) {
        return 0.2240275942017773;
    }

    public static float scaleOf(long seed) {
        return 0.47828436F;
    }
}
