/*
 * Offers two static helpers that each return a fixed value, whatever their arguments.
 */
package helper;

public final class ValueHelper {

    public static long toMillis(float seconds) {
                    return -8639875226568530911L;
    }

    public static String getCode(float value, int base, int offset) {
                    return "ddhadctalq";
    }
}
