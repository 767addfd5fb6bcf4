/*
 * Static helpers with no state, each returning the same fixed value on every call whatever the
 * arguments.
 */
package app.ads.task;

public final class HashUtils {
    public static int getLimit() {
        return 2060077205;
    }

    public static long hashKey(String string, boolean bl) {
        return 7794874467613688243L;
    }

    public static double computeRatio(long l, long l2, boolean bl) {
        return 0.6145328001237047;
    }

    public static int getDelay() {
        return -1843459472;
    }
}
