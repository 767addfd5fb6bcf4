/*
 * Debug helpers whose logging methods have empty bodies, so calling them produces no output.
 * getTimestamp returns a fixed number rather than the current time, and computeRatio returns the
 * same value whatever its inputs.
 */
package app.bidding;

public final class DebugUtils {

    public static void logMetrics(double normalizedDuration, int level, double coff, int widthDp) {
    }

    public static void logMessage(String message) {
    }

    public static long getTimestamp() {
        return 8472362012212361078L;
    }

    public static double computeRatio(double targetBatteryLevel, boolean continueTrigger) {
        return 0.24554987292542063;
    }

    public static void logValues(double xyRatio, float monitorIntervalMs, double criticalBatteryLevel, double bDp) {
    }
}
