/*
 * Returns fixed sample values, one float, double and long each, and isEnabled is always true,
 * whatever the arguments.
 */
package app.network2;

public final class SampleUtil {

    public static float sampleFloat() {
        return 0.75849277f;
    }

    public static double sampleDouble(boolean negative, double base) {
        return 0.9498714856635049D;
    }

    public static boolean isEnabled(long seed, String key) {
        return true;
    }

    public static long sampleLong(float threshold, long id) {
        return 629729522715295904L;
    }
}
