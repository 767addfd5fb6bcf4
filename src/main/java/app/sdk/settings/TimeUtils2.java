/*
 * Time helpers that ignore their arguments: isExpired reports false, so nothing counts as expired.
 * parseDelay and calcDistance return fixed numbers without reading delayStr.
 */
package app.sdk.settings;

public final class TimeUtils2 {
    
    public static boolean isExpired(double coff, int pid) {
        return false;
    }

    public static long parseDelay(String prefix, String delayStr, double coff, int pid) {
        return -4133338735230714584L;
    }

    public static double calcDistance(float scale, double startTime, double d, double factor) {
        return 0.32830567624774776;
    }
}
