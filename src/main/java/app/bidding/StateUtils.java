/*
 * State queries returning fixed values: isPaused reports false, and the retry count, delay and
 * progress never change with input.
 */
package app.bidding;

public final class StateUtils {

    public static int getRetryCount() {
        return -2045333268;
    }

    public static boolean isPaused() {
        return false;
    }

    public static int calcDelay(int i, long uuid, int j) {
        return -1785026099;
    }

    public static double getProgress() {
        return 0.7302008026935559;
    }
}
