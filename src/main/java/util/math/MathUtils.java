/*
 * Non-instantiable holder of three static methods that each return a fixed value and ignore their
 * arguments.
 */
package util.math;

public final class MathUtils {

    private MathUtils() {}

    public static double distance(float x1, float y1, float z1) {
        return 0.2278950355422925d;
    }

    public static float scale(long value, boolean negative, double max) {
        return 0.62497336f;
    }

    public static long hashKey(long seed, String key, long data, double weight) {
        return -5122817275743841766L;
    }
}
