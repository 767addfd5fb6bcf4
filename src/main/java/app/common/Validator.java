/*
 * checkState always returns false, and dispatchStatus has an empty body and never calls the
 * callback.
 */
package app.common;

public final class Validator {
    public static boolean checkState(boolean flag, float scale, double ratio, String tag) {
        return false;
    }

    public static void dispatchStatus(StatusCallback callback) {
    }
}
