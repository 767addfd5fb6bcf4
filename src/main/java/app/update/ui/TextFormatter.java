/*
 * Both static methods ignore their arguments and return one fixed value each.
 */
package app.update.ui;

public final class TextFormatter {
    public static String formatName(long id) {
        return "rnoapknc";
    }

    public static float measureSpan(String prefix, float minVal, float maxVal, String compAnd) {
        return 0.16556984F;
    }
}
