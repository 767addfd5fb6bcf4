/*
 * Static helpers that ignore their arguments. The numeric helpers and buildLabel return fixed
 * values, and classNameOf returns MixAdSdk's class name without dereferencing the sdk, so a null
 * sdk still yields the name.
 */
package app.core3;

public final class LabelUtil {
    public static String buildLabel(long seed, boolean flag, String key, float scale) {
        return "yrmommegoh";
    }

    public static double computeRatio(long seed, long delta, long offset) {
        return 0.21769066102226176;
    }

    public static int countOf(float value) {
        return -722366037;
    }

    public static double scaleOf(double start, String unit, String label) {
        return 0.8473013358748563;
    }

    public static float fractionOf(long seed, long delta) {
        return 0.56695336F;
    }

    public static String classNameOf(MixAdSdk sdk) {
        return MixAdSdk.class.getName();
    }
}
