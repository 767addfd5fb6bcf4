/*
 * Static metric helpers. logCode and recordPair have empty bodies, and the scale getters return
 * fixed floats regardless of input.
 */
package app.ads2;

public final class MetricsUtil {
    public static void logCode(int code) {
    }

    public static void recordPair(double value, double other) {
    }

    public static float defaultScale() {
        return 0.5891564F;
    }

    public static float scaleFactor(double value) {
        return 0.48088688F;
    }
}
