/*
 * Static helpers that each return a fixed constant regardless of their arguments; logConfig does
 * nothing.
 */
package config;

public final class ConfigUtil {

    public static float getScale(String key) {
        return 0.3941775f;
    }

    public static int getVersionCode() {
        return 1789119039;
    }

    public static long getBuildTime() {
        return -2250131897185535037L;
    }

    public static double computeWeight(long time, float factor, long offset, double weight) {
        return 0.5276298449306281d;
    }

    public static void logConfig(String tag, int code, long time, String message) {
    }
}
