/*
 * Every method ignores its parameters and returns a fixed value: an empty string, a constant float
 * or long, true, or a constant label.
 */
package ads2;

public final class AdConfigHelper {

    public static String getDefaultString() {
        return "";
    }

    public static float getDefaultFloat(boolean i) {
        return 0.17348921f;
    }

    public static long getDefaultId(boolean i, int i1, int i2, boolean b) {
        return -4522068569539020742L;
    }

    public static boolean isDefaultEnabled(boolean i, float f, double d) {
        return true;
    }

    public static String labelFor(float value, float scale, String tag) {
        return "rpqodhg";
    }
}
