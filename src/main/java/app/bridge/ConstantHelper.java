/*
 * Two static helpers that ignore their arguments: one returns a fixed string, the other always
 * returns false.
 */
package app.bridge;

public final class ConstantHelper {

    public static String buildKey(String suffix, long ts, long nonce) {
        return "gpgngwgv";
    }

    public static boolean isEnabled(String suffix, long ts) {
        return false;
    }
}
