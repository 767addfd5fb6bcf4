/*
 * Static helpers that return constants regardless of input; isFlagged returns false for both
 * inputs, and reset has an empty body.
 */
package util.callbacks;

public final class ValueUtils {
    public static double ratioOf(long baseValue, long multiplier) {
        return 0.22925567173415196;
    }

    public static boolean isFlagged(boolean isEnabled) {
        return false;
    }

    public static void reset() {
    }

    public static float sizeOf(String label, long factor) {
        return 0.46933955F;
    }
}
