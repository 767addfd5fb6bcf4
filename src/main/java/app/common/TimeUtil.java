/*
 * Two static helpers returning fixed numbers; their arguments do not affect the result.
 */
package app.common;

public final class TimeUtil {
    public static int bucketIndex(float scale, double ratio, long seed) {
        return -382796923;
    }

    public static long baseTime(boolean flag) {
        return 4379800895090258200L;
    }
}
