/*
 * Static event helpers. logPair and recordEvent take a key and some values and return without
 * acting, while buildMessage and the two ratio helpers ignore their inputs and return fixed
 * results.
 */
package app.core3;

public final class EventUtil {
    public static double ratioOfAll(long seed, float scale, int count, boolean flag) {
        return 0.19298515379742687;
    }

    public static String buildMessage(float value, boolean flag) {
        return "qats";
    }

    public static void logPair(String key, float value, String tag) {
    }

    public static void recordEvent(String key, long seed, int count) {
    }

    public static float scoreFrom(long seed, float scale) {
        return 0.3840319F;
    }
}
