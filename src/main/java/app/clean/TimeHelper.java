/*
 * timestampFor returns a fixed number whatever its arguments, and resetTimer has an empty body.
 */
package app.clean;

public final class TimeHelper {
    public static long timestampFor(boolean flag, float start, float end) {
        return -4226979848672629346L;
    }

    public static void resetTimer() {
    }
}
