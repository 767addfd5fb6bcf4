/*
 * Device query helpers that never inspect the device: each method returns a single hard-coded
 * value and ignores any scale, ratio or id passed in.
 */
package ads2;

public final class DeviceUtil {

    public static float density(float scale) {
        return 0.04868543F;
    }

    public static int dpiCode() {
        return 1416357601;
    }

    public static int memoryClass(double ratio, float scale) {
        return 1559569476;
    }

    public static boolean supportsFeature(int id, double ratio) {
        return true;
    }

    public static int osVersion() {
        return -1691636779;
    }
}
