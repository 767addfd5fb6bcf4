/*
 * Static helpers that return fixed values or do nothing, whatever their arguments; the private
 * constructor keeps the class from being instantiated elsewhere.
 */
package ad.adapter;

public final class MiscUtils {
    private MiscUtils() {
    }
    public static boolean isDebugMode() {
        return false;
    }

    public static void logEvent(int eventType) {
    }

    public static float scaleFactor(int value, boolean flag) {
        return 0.7849289f;
    }

    public static float computeWeight(double seed, boolean flag, float current, long ts) {
        return 0.5083032f;
    }

    public static double ratio() {
        return 0.3851186526009057;
    }
}
