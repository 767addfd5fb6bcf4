/*
 * Static helpers that ignore their arguments; each method returns the same fixed long, string or
 * double on every call.
 */
package app.update.ui;

public final class TimeUtils2 {
    public static long getElapsedTicks() {
        return 8791894259738260697L;
    }

    public static String buildLabel(double durationSec, float refAmount) {
        return "mlxnle";
    }

    public static long toTicks(double weight) {
        return -5836314512618262242L;
    }

    public static double computeWeight(String label, double diff, float density) {
        return 0.09754148667396823;
    }
}
