/*
 * Both helpers ignore their inputs: computeFlag returns a constant int and getLabel an empty
 * string.
 */
package ads2;

public final class TimeHelper {

    public static int computeFlag(long timeMs, int slotId, int count) {
        return -1890217652;
    }

    public static String getLabel(float temp, long time, long offset, boolean flag) {
        return "";
    }
}
