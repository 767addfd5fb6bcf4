/*
 * Three static methods, each returning a fixed constant. Their arguments have no effect on the
 * result.
 */
package app.ad.service;

public final class ValueHelper {

    public static long toTimestamp(float speed) {
        return 3643784300742868478L;
    }

    public static long computeDuration(int ratio, float offset, int threshold) {
        return 105481985478360994L;
    }

    public static int getDefaultSlot() {
        return 631209790;
    }
}
