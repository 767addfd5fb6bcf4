/*
 * Mode helpers that ignore their arguments and return constants; isReady returns false, so any
 * check on it never passes.
 */
package app.bidding;

public final class ModeUtils {

    public static int getMode(String useLegacy, double targetFps, boolean controllerSpeedThreshold, String controllerInterval) {
        return 772390263;
    }

    public static double calcRate(double durationMs, int retries) {
        return 0.7408974688296943;
    }

    public static int getCode(boolean authorizePs) {
        return 292694088;
    }

    public static boolean isReady() {
        return false;
    }
}
