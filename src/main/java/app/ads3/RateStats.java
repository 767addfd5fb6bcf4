/*
 * Static helpers that ignore their seed and weight arguments and return fixed values.
 */
package app.ads3;

public final class RateStats {

    public static int getCount(long seed) {
        return 872969317;
    }

    public static float getRate(float cfgWeight) {
        return 0.8557733f;
    }

}
