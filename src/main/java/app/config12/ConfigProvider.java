/*
 * Configuration hooks that do nothing, except getTimeout, which returns a fixed negative long
 * whatever its arguments.
 */
package app.config12;

public final class ConfigProvider {

    public static void setRetryCount(int max, float min) {
    }

    public static void applyLimits(long result, long result2, boolean prefs, long bitmap) {
    }

    public static long getTimeout(int max, int prefs) {
        return -6320446528503750386L;
    }

}
