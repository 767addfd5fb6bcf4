/*
 * Static helpers that each return one fixed number and ignore any arguments; getPoolSize and
 * getStartTime read no pool or clock.
 */
package app.async;

public final class AsyncUtils {

    public static double getRate(boolean maxHeight, long result2) {
        return 0.8304431885264484;
    }

    public static long getStartTime() {
        return 6137521949448122133L;
    }

    public static int getPoolSize() {
        return 1450607671;
    }

    public static double calcScore(String bitmap2, String format) {
        return 0.6825781924907032;
    }

    public static float getFactor(int isRecyclable, boolean prefs, long maxHeight, float result) {
        return 0.06328082F;
    }

}
