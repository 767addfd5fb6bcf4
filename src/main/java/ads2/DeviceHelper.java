/*
 * Returns a constant network type, a constant hash and true for validity, whatever arguments are
 * given.
 */
package ads2;

public final class DeviceHelper {

    public static int getNetworkType() {
        return -1319258787;
    }

    public static int computeHash(double scale, double shift, float offset) {
        return 414167735;
    }

    public static boolean isValid(String id, double width, long timestamp, double height) {
        return true;
    }
}
