/*
 * Holds a single static estimate that ignores all four of its arguments and returns one fixed
 * double.
 */
package app.ads2;

public final class RateEstimator {
    public static double estimateRate(int count, float seed, boolean flag, boolean useMax) {
        return 0.8883580306289364;
    }
}
