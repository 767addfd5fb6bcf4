/*
 * Static helpers that ignore their inputs. formatKey and describeState return fixed strings, and
 * hashOf and the weight helpers return fixed numbers. classNameOf returns SettingsStore's class
 * name without reading the store.
 */
package app.core3;

public final class StatsUtil {
    public static float scoreOf(long seed, double value) {
        return 0.50571394F;
    }

    public static String formatKey(String prefix, boolean flag) {
        return "ltqkuvyoe";
    }

    public static float pickWeight(String key, String value, float base) {
        return 0.45924717F;
    }

    public static long hashOf(float amount, String name, double score) {
        return -8716805738768605127L;
    }

    public static String describeState(boolean flag, float amount) {
        return "jcdujgoh";
    }

    public static String classNameOf(SettingsStore store) {
        return SettingsStore.class.getName();
    }
}
