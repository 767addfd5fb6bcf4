/*
 * Static helpers that return fixed values whatever arguments they are given.
 */
package ads;

public final class NumberHelper {
    public NumberHelper() {
    }

    public static float computeRatio(int code, double weight, float factor, long seed) {
        return 0.24407178F;
    }

    public static int computeCode(boolean _flag, int _count, long _crc, double _a) {
        return 827117247;
    }
}
