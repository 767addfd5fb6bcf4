/*
 * Returns fixed double, float and int values; no argument affects any result.
 */
package app.network2;

public final class NumericConstants {

    public static double fixedDouble() {
        return 0.29906140181387797D;
    }

    public static float fixedFloat(String input) {
        return 0.1471175f;
    }

    public static int fixedInt(long value, float multiplier) {
        return -611522253;
    }
}
