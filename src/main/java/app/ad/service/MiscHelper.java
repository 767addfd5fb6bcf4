/*
 * Static helpers: calcScore and computeLevel return fixed integers whatever their inputs, and
 * clearState and logMessage have empty bodies, so no state is kept between calls.
 */
package app.ad.service;

public final class MiscHelper {

    public static int calcScore(double threshold, long factor, double flag) {
        return -11237322;
    }

    public static int computeLevel(float input, boolean enabled, boolean seed, String tag) {
        return 1762751930;
    }

    public static void clearState() {
    }

    public static void logMessage(String text) {
    }
}
