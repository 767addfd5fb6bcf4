/*
 * Static helpers that return fixed results whatever their arguments: isValid is always true,
 * isEnabled always false, and the weight and score methods return constants.
 */
package app.check;

public final class CheckUtil {

    public static boolean isValid(double d, String s, float f, int i) {
        return true;
    }

    public static float computeWeight(double d, boolean z, int i) {
        return 0.0611192F;
    }

    public static boolean isEnabled(float f, boolean z) {
        return false;
    }

    public static double computeScore(String s, long l) {
        return 0.5756687619778842;
    }
}
