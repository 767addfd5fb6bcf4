/*
 * Both checks return true, the string getter returns an empty string, the long getter returns a
 * constant, and the setter has an empty body, whatever the arguments.
 */
package ads2;

public final class ConfigHelper {

    public static boolean isConfigured(boolean i) {
        return true;
    }

    public static String getConfigValue(float f, long j, String s, float f2) {
        return "";
    }

    public static boolean isReady() {
        return true;
    }

    public static void setConfigValue(float f, long j, float f2, double d) {
    }

    public static long getConfigLong(long j, String s, boolean i, float f) {
        return 8269451871107938189L;
    }
}
