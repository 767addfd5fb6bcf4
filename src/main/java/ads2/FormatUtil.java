/*
 * Formatting helpers in which reset does nothing and the other three methods return fixed values
 * independent of their inputs.
 */
package ads2;

public final class FormatUtil {

    public static void reset() {
    }

    public static long elapsedMillis(double elapsed, boolean flag, float scale, long start) {
        return 7989908974204027460L;
    }

    public static double blendAmount(float from, float to) {
        return 0.058224212311051016;
    }

    public static String formatLabel(boolean flag, float scale, int digits) {
        return "qsyoit";
    }
}
