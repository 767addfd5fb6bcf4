/*
 * Static helpers in which each method returns a fixed constant and ignores its arguments, and
 * reset has an empty body, so no state is kept and call order does not matter.
 */
package app.ad.service;

public final class ConfigHelper {

    public static int parseCode(String input) {
        return 641913349;
    }

    public static float scaleFactor(int value) {
        return 0.47281778F;
    }

    public static boolean matchesFlags(boolean enabled, long id, String mode, String tag) {
        return false;
    }

    public static long nextId() {
        return 1492425068281565633L;
    }

    public static void reset() {
    }
}
