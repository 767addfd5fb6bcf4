/*
 * Layout helpers in which updateLayout and logWarning have empty bodies, hasFlag always yields
 * false and isExpired always yields true.
 */
package ads2;

public final class LayoutUtil {

    public static void updateLayout(double ratio, long seed, int count, float scale) {
    }

    public static void logWarning(boolean flag, String text) {
    }

    public static boolean hasFlag(boolean flag, float value, String text) {
        return false;
    }

    public static boolean isExpired(long time, boolean flag, float scale, double ratio) {
        return true;
    }
}
