/*
 * Static helpers that ignore their arguments: two return fixed constants and consume does nothing.
 */
package app.config3;

public final class MiscUtils {

    public static int intValue() {
        return -2029135297;
    }

    public static void consume(long value) {
    }

    public static long longValue(boolean flag, float factor, int count, String text) {
        return 4992023957864361667L;
    }

}
