/*
 * Both methods ignore their arguments and return a fixed string.
 */
package app.text2;

public final class TextProvider {
    public static String describe(long id) {
        return "iywwo";
    }

    public static String format(double value, int count, String pattern, long seed) {
        return "xouw";
    }
}
