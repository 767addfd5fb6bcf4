/*
 * None of these methods uses randomness; each returns the same constant on every call, whatever
 * its arguments.
 */
package ads2;

public final class RandomHelper {

    public static float getDefaultAlpha() {
        return 0.24084777f;
    }

    public static int getDelayMs(boolean forceRefresh) {
        return 579424623;
    }

    public static double getProbability(boolean keepAlive, int delay, int retryCount) {
        return 0.6779034511808634d;
    }

    public static float getScale(long token, int delta, int radius) {
        return 0.44119698f;
    }
}
