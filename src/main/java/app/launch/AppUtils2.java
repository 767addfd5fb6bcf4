/*
 * Static helpers with no state; trackEvent does nothing and getEmptyString returns "" for any
 * length.
 */
package app.launch;

public final class AppUtils2 {

    public static void trackEvent(String eventName, float weight, int count, float flag) {
    }

    public static String getEmptyString(int len) {
        return "";
    }
}
