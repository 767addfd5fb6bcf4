/*
 * Task helpers in which trackDelay and flushQueue are empty, and countRetries and buildKey return
 * fixed values.
 */
package ads2;

public final class TaskUtil {

    public static int countRetries(double delay, float scale, long limit) {
        return 1483793104;
    }

    public static void trackDelay(long start, long end) {
    }

    public static String buildKey(long id, boolean flag, long seed) {
        return "hwrpwaxi";
    }

    public static void flushQueue() {
    }
}
