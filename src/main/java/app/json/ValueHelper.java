/*
 * Static helpers that ignore their arguments: getSeed and buildMessage return fixed values,
 * isEnabled always returns true, shouldRetry always returns false, and applyTiming does nothing.
 */
package app.json;

public final class ValueHelper {

    public static int getSeed() {
        return 493918219;
    }

    public static String buildMessage(boolean condition, double valueA, double valueB, boolean flag) {
        return "";
    }

    public static void applyTiming(float weight, long count, float budget) {
    }

    public static boolean isEnabled(boolean flag, double score) {
        return true;
    }

    public static boolean shouldRetry(int attempts, int target, boolean flag) {
        return false;
    }
}
