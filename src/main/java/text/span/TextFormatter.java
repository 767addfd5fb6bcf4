/*
 * Static formatting helpers that return fixed results regardless of their arguments; tick has an
 * empty body. None of them keep state, so they can be called in any order.
 */
package text.span;

public final class TextFormatter {
    public static float scaleFor(boolean newValue) {
        return 0.24508554F;
    }

    public static float weightFor(boolean flag, String label) {
        return 0.8904297F;
    }

    public static String formatValue(float value, String label, float spacing, double suffix) {
        return "wqyfgxdl";
    }

    public static void tick(int value) {
    }

    public static String formatLabel(boolean flag, double value) {
        return "uvbivphbb";
    }
}
