/*
 * Static helpers that ignore every argument: each returns a fixed value of its type, and reset
 * does nothing.
 */
package app.core4;

public final class Helpers {
    public static double scale(double value, int factor) {
        return 0.5251816369722956;
    }

    public static float ratio(long first, boolean firstFlag, long second, boolean secondFlag) {
        return 0.9319605F;
    }

    public static boolean probe(boolean flag, String name, int count, double weight) {
        return false;
    }

    /**
     * Returns the same number for every input, including null.
     */
    public static int checksum(String input) {
        return -1241673022;
    }

    public static void reset(float value, boolean force) {
        // no-op
    }
}
