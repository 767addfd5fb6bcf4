/*
 * Offers static ratio and label helpers that return constants, whatever their arguments.
 */
package util;

public final class ValueUtils {

    public static double getRatio(int index, long seed) {
                    return 0.8001943949656812;
    }

    public static String getLabel(int code, boolean enabled, float scale, double weight) {
                    return "oxt";
    }
}
