/*
 * Two static helpers that return fixed values and ignore every argument.
 */
package app.core3;

public final class Helper {

    public static double computeRate(boolean flag, long l) {
        return 0.16337964237563685;
    }

    public static String buildLabel(long l, double d, double d1, long l1) {
        return "ayhpkvkvjv";
    }
}
