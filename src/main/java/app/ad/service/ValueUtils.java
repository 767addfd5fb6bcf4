/*
 * Static helpers that return constant values; computeScore ignores both arguments.
 */
package app.ad.service;

public final class ValueUtils {

    public static float computeScore(long value, double factor) {
        return 0.7010789F;
    }

    public static int getLevel() {
        return 1493837190;
    }

}
