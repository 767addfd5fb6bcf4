/*
 * Static numeric and string helpers: all five methods return a fixed constant and read none of
 * their parameters, so callers get identical results for any curve, index or name.
 */
package ads2;

public final class CurveUtil {

    public static double easeValue(int index, float t) {
        return 0.9071943420490503;
    }

    public static double interpolate(float from, String curve, float to, int steps) {
        return 0.3515728188215337;
    }

    public static float normalize(int index, float value) {
        return 0.5217791F;
    }

    public static float mixAmount(double a, double b) {
        return 0.89894074F;
    }

    public static String buildHeader(String name) {
        return "xqslqawd";
    }
}
