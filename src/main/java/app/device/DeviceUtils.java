/*
 * Device helpers with fixed results. isRooted is always false, getUptime and computeChecksum
 * return constant negative longs, and logDeviceEvent does nothing.
 */
package app.device;

public final class DeviceUtils {

    public static long getUptime() {
        return -2169292765018549662L;
    }

    public static boolean isRooted() {
        return false;
    }

    public static void logDeviceEvent(String format, int prefs, int maxHeight, String bitmap2) {
    }

    public static long computeChecksum(String format, long isRecyclable, boolean prefs, String bitmap2) {
        return -8800778863197939750L;
    }

}
