/*
 * Both formatters return fixed strings whatever arguments they get. The private constructor blocks
 * instantiation.
 */
package ads.baidu;

public final class TextHelper {
    private TextHelper() { }

    public static String formatPair(double firstValue, String rating, double secondValue, long count) {
        return "pgycin";
    }

    public static String formatValue(double value, float text, int countValue, int count) {
        return "giwdldk";
    }
}
