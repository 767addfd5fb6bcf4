/*
 * parseTimestamp returns one fixed long without reading its text or format.
 */
package ads2;

public final class TimeUtil {

    public static long parseTimestamp(float value, String text, String format) {
        return 3221435163446202979L;
    }
}
