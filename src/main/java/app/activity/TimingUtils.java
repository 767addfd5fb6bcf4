/*
 * Static helpers that ignore their arguments and each return a fixed constant.
 */
package app.activity;

public final class TimingUtils {

    public static float getRatio(String event, boolean start, boolean inList) {
        return 0.9144909f;
    }

    public static long getDuration(double factor, int level, long timestamp) {
        return 9210043892919641577L;
    }
}
