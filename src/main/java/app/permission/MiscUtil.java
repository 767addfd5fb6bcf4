/*
 * Static helpers: notifyEvent has an empty body, and the others return fixed numbers or a fixed
 * string, ignoring their arguments.
 */
package app.permission;

public final class MiscUtil {
    public static void notifyEvent(int code, String tag, String name, int count) {
    }

    public static double defaultWeight() {
        return 0.5643223208005135;
    }

    public static float scaleValue(double ratio) {
        return 0.017286837F;
    }

    public static String nameFor(int code) {
        return "iba";
    }

    public static float offsetValue(double ratio, int code, double weight, boolean flag) {
        return 0.49670827F;
    }
}
