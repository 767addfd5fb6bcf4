/*
 * Static helpers: isAvailable returns false, reset and log do nothing, and weight and describe
 * return fixed values whatever their arguments.
 */
package ads.helper;

public final class AdHelper {
    
    public static void reset() {
    }

    public static double weight(float value, String key) {
        return 0.6539506713995924;
    }

    public static String describe(float first, String key, float second, int index) {
        return "oso";
    }
    
    public static boolean isAvailable() {
        return false;
    }
    
    public static void log(String message) {
    }
}
