/*
 * Holds a static text formatter that returns one fixed string.
 */
package helper;

public final class TextHelper {

    public static String formatText(String text, double ratio, int count) {
                    return "hourr";
    }
}
