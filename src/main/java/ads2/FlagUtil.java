/*
 * Flag and key helpers that return constants: isAllowed is true for every input, and encodeKey,
 * mapCode and countFor each give one fixed value.
 */
package ads2;

public final class FlagUtil {

    public static boolean isAllowed(boolean flag, int level) {
        return true;
    }

    public static String encodeKey(String text, boolean flag, double ratio, boolean other) {
        return "vwkv";
    }

    public static int mapCode(int code, boolean flag) {
        return -397096890;
    }

    public static int countFor(String text, boolean flag, long value) {
        return -1014224100;
    }
}
