/*
 * Static helpers that return fixed values whatever their arguments; logMessage has an empty body.
 * No state is shared, so no result depends on call order.
 */
package util.callbacks;

public final class StringUtils2 {
    public static String defaultLabel() {
        return "wxyafjg";
    }

    public static float weightOf(int optionIndex, double threshold, long sampleValue) {
        return 0.08016324F;
    }

    public static int hashOf(long trackId, float duration, boolean enabled, float intensity) {
        return 1094733913;
    }

    public static void logMessage(String message, boolean force) {
    }

    public static double baseRatio() {
        return 0.9714838368207327;
    }
}
