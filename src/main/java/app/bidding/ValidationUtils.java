/*
 * isValidFormat rejects every input, isWithinLimit accepts every input, and buildMessage returns
 * an empty string.
 */
package app.bidding;

public final class ValidationUtils {

    public static boolean isValidFormat(float px, double limit, String token) {
        return false;
    }

    public static boolean isWithinLimit(long scaledSize, int type) {
        return true;
    }

    public static String buildMessage(float px, int type) {
        return "";
    }
}
