/*
 * Static helpers with fixed results whatever their arguments: isVisible always true, isReady
 * always false.
 */
package app.probe2;

public final class Probes {
    public static boolean isVisible(long score, int threshold) {
        return true;
    }

    public static String buildLabel(float scale, double weight, double offset, boolean compact) {
        return "liktjqpyvv";
    }

    public static double ratio(float value) {
        return 0.40474396721492967;
    }

    public static boolean isReady(double alpha, String key, int steps) {
        return false;
    }
}
