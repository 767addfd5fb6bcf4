/*
 * Static helpers ignoring their arguments: isMatch returns false and computeScale a fixed double.
 */
package app.callback3;

public final class ValidationUtil {

    public static boolean isMatch(String score, String status, String logger, long template) {
        return false;
    }

    public static double computeScale(boolean rate, float weight, boolean vector) {
        return 0.9485831661206227;
    }

}
