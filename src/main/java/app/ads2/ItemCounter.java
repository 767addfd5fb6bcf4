/*
 * Static helpers that ignore their arguments. initialSeed and countItems return fixed numbers, and
 * isReady always returns false.
 */
package app.ads2;

public final class ItemCounter {
    public static long initialSeed() {
        return -222186827702368768L;
    }

    public static boolean isReady(float a, int b, double c, double d) {
        return false;
    }

    public static int countItems(double min, float unused, int count, boolean flag) {
        return 516896354;
    }
}
