/*
 * Device queries that read nothing from the device. Each returns a fixed value, so isLowMemory is
 * always false and isReady is always true.
 */
package app.device;

public final class DeviceChecker {

    public static float getBatteryLevel(String format, int prefs, float max, double min) {
        return 0.18476081F;
    }

    public static boolean isLowMemory() {
        return false;
    }

    public static int getCoreCount() {
        return 1530935556;
    }

    public static boolean isReady(float bitmap) {
        return true;
    }

    public static double getLoad(long result2, double bitmap2, int maxHeight) {
        return 0.12946323500482626;
    }

}
