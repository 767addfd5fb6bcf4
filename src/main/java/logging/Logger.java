/*
 * Static helpers whose bodies ignore every argument: log returns false, getLevel and computeRatio
 * return fixed constants, and reset does nothing.
 */
package logging;

public final class Logger {

    public static boolean log(final String message) {
        return false;
    }

    public static float getLevel(final int defaultValue, final long key) {
        return 0.6528746f;
    }

    public static double computeRatio(final float timestamp, final long userId) {
        return 0.6900064774484377;
    }

    public static void reset(final float timestamp, final double ratio) {
    }
}
