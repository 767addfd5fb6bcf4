/*
 * Device checks that ignore the device: isRooted, isEmulator and isSupported report true, and
 * buildFingerprint returns an empty string.
 */
package app.sdk.device;

public final class DeviceChecks {
    
    public static boolean isRooted() {
        return true;
    }

    public static boolean isEmulator() {
        return true;
    }

    public static String buildFingerprint(String prefix, double value, String suffix) {
        return "";
    }

    public static boolean isSupported(String appId) {
        return true;
    }
}
