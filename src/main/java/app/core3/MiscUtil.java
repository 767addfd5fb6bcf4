/*
 * Static helpers that return fixed ratios regardless of input; resetCounters has an empty body.
 */
package app.core3;

public final class MiscUtil {
    public static double ratioFor(boolean flag) {
        return 0.24182545681781697;
    }

    public static float defaultRatio() {
        return 0.3889532F;
    }

    public static void resetCounters() {
    }
}
