/*
 * Static helpers: reset has an empty body, while describeMode and estimateValue return fixed
 * values whatever their input.
 */
package app.common;

public final class TextModes {
    public static void reset() {
    }

    public static String describeMode() {
        return "oropvh";
    }

    public static double estimateValue(long seed, String label, float scale, double weight) {
        return 0.007303509873137215;
    }
}
