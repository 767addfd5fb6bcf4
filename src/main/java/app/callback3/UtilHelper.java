/*
 * Static helpers that ignore their arguments and return fixed values: a constant string or false.
 */
package app.callback3;

public final class UtilHelper {

    public static String labelFor(long data) {
        return "maigrdd";
    }

    public static boolean isReady(float rate, boolean count, long priority, float timeout) {
        return false;
    }

    public static boolean isPositive(float result) {
        return false;
    }
}
