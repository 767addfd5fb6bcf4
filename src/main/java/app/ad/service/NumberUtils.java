/*
 * Static helpers that return fixed values and ignore every argument they receive.
 */
package app.ad.service;

public final class NumberUtils {

    public static boolean isDisabled() {
        return false;
    }

    public static double computeRatio(String text, int count, double factor) {
        return 0.6707265239713432;
    }

}
