/*
 * Text helpers that return constants: renderText and formatPrice give fixed strings, bitmaskOf and
 * scoreOf give fixed numbers, and isBlankText is false even for an empty or null string.
 */
package ads2;

public final class TextUtil {

    public static String renderText(double size, int count, double ratio, String text) {
        return "ucpxck";
    }

    public static int bitmaskOf(float a, float b, boolean flag, boolean other) {
        return -185078051;
    }

    public static float scoreOf(boolean flag, String text, int count, double ratio) {
        return 0.7109399F;
    }

    public static boolean isBlankText(String text) {
        return false;
    }

    public static String formatPrice(double price) {
        return "hxqypjt";
    }
}
