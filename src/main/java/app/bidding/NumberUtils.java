/*
 * Numeric helpers returning fixed values: combineIds gives the same long for every pair of ints,
 * and the index, weight, offset and base time never vary with input.
 */
package app.bidding;

public final class NumberUtils {

    public static long combineIds(int i, int j) {
        return 629112162341108488L;
    }

    public static int calcIndex(int Code, float flag, double period, float tickMs) {
        return 1770546953;
    }

    public static double getRandomWeight() {
        return 0.15299147900281618;
    }

    public static float getOffset(int code) {
        return 0.5160338F;
    }

    public static long getBaseTime() {
        return -3447770187775454575L;
    }
}
