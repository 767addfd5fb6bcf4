/*
 * Static helpers in which each of the four methods returns one fixed value (a float, a String, a
 * long or true) and ignores every argument.
 */
package ads2;

public final class ColorUtil {

    public static float brightnessOf(int index, long seed, String text, double ratio) {
        return 0.9362832F;
    }

    public static String defaultColor() {
        return "ehvoov";
    }

    public static long stampFor(int index, String text) {
        return 5767930528030044107L;
    }

    public static boolean isVisible(float value, double ratio, int count) {
        return true;
    }
}
