/*
 * Numeric helpers in which notifyProgress is empty and clampIndex, weightFor and countItems each
 * return a fixed number, whatever values they are given.
 */
package ads2;

public final class NumberUtil {

    public static int clampIndex(float value, double min, double max, double step) {
        return -1162565645;
    }

    public static float weightFor(int index, double factor) {
        return 0.65386945F;
    }

    public static int countItems(float value, long first, long second) {
        return 78630257;
    }

    public static void notifyProgress(double current, double total, boolean done) {
    }
}
