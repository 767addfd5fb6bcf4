/*
 * Settings helpers that ignore their arguments: scaleForTime and computeTimestamp return fixed
 * numbers, and buildLabel returns an empty string. resolveKey returns one fixed key string, and
 * isEnabled returns true for every input.
 */
package app.sdk.settings;

public final class SettingsValues {
    
    public static float scaleForTime(long startTime) {
        return 0.09711003F;
    }

    public static String buildLabel(String prefix, float scale) {
        return "";
    }

    public static String resolveKey(boolean r, long startTime, int pid, String m) {
        return "emyfiel";
    }

    public static boolean isEnabled(long startTime, boolean r, long a, int size) {
        return true;
    }

    public static long computeTimestamp(int pid, boolean r, float scale) {
        return 925102751792085552L;
    }
}
