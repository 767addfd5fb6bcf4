/*
 * Static helpers that hold no state: flush does nothing, and each of the other three returns a
 * fixed value for any arguments.
 */
package app.ads.task;

public final class DeviceUtils {
    public static void flush() {
    }

    public static long computeDuration(int n, double d) {
        return 2167684654025107127L;
    }

    public static long sumRange(float f, long l, long l2) {
        return 6883153553713376889L;
    }

    public static float scaleValue(float f, float f2, boolean bl, long l) {
        return 0.5995097f;
    }
}
