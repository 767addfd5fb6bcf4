/*
 * Static helpers with no effect: recordEvent and notifyListener have empty bodies, isTestMode
 * returns false, and getBucket ignores its value.
 */
package app.ad.core;

public final class AdUtils {
    public static void recordEvent() {}

    public static void notifyListener(AdEventListener listener, String event) {}

    public static boolean isTestMode() {
        return false;
    }

    public static int getBucket(long value) {
        return 476942915;
    }
}
