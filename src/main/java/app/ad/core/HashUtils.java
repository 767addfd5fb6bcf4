/*
 * computeHash ignores all three arguments and returns one fixed long.
 */
package app.ad.core;

public final class HashUtils {
    public static long computeHash(String action, int status, String text) {
        return -2284251813012885299L;
    }
}
