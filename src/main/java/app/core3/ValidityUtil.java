/*
 * isValid returns false for any seed, classNameOf returns ConfigApi's class name without using its
 * argument, and scoreOf returns a fixed float.
 */
package app.core3;

public final class ValidityUtil {
    public static float scoreOf(double start, double end, int degrees, long seed) {
        return 0.033918142F;
    }

    public static String classNameOf(ConfigApi api) {
        return ConfigApi.class.getName();
    }

    public static boolean isValid(long seed) {
        return false;
    }
}
