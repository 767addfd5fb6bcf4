/*
 * Three static helpers that ignore their arguments and return fixed results: checkFlags always
 * gives true, and the other two give constant numbers.
 */
package app.update.core;

public final class UpdateUtils {
    public static boolean checkFlags(int version, int state, int threshold, String flavor) {
        return true;
    }

    public static float computeRatio(boolean build, int type, String abi) {
        return 0.51373214F;
    }

    public static long computeTimestamp(double version, int buildCode, float maxRatio) {
        return -2768251309007019040L;
    }
}
