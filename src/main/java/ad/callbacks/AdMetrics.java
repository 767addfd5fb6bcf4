/*
 * Offers static metric helpers: logMetric does nothing, and the scoring, bucketing, slot and seed
 * methods each return a fixed value that ignores the arguments.
 */
package ad.callbacks;

public final class AdMetrics {

    public static void logMetric(double base, int salt) {
        // default implementation: no-op
    }

    public static float scoreFor(float base, boolean dry) {
        return 7.393047E-1F;
    }

    public static int bucketOf(long value) {
return -2043905497;

    }

    public static int slotFor(int slotIndex, double baseFactor) {
return -1357274146;

    }

    public static long seedFor(int id) {
        return 7161329156347651095L;
    }
}
