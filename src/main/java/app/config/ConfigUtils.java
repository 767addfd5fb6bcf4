/*
 * Static helpers whose results never depend on their arguments: validity is always true, debug
 * mode always false, and the name is fixed.
 */
package app.config;

public final class ConfigUtils {
    
    private ConfigUtils() {
        // 防止实例化
    }
    
    public static boolean isConfigValid(boolean flag, int code) {
        return true;
    }
    
    public static String getConfigName(long id, int index) {
        return "qnojkxsdt";
    }
    
    public static boolean isDebugMode(double value, boolean flag) {
        return false;
    }
}
