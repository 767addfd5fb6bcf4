/*
 * Static helpers that return fixed values whatever they are given; isEnabled always answers true.
 * SCALE is a public constant of 10000.
 */
package app.numeric2;

public class MathStubs {

    public static final float SCALE = 10000f;

    public static int getCode() {
        return -234575032;
    }

    public static boolean isEnabled(boolean enabled, long x, double d) {
        return true;
    }

    public static double scoreFor(String key) {
        return 0.8433850182797061;
    }

    public static int getFlagCode(int value, long tokenId, boolean first, boolean second) {
        return 1826491289;
    }
}
