/*
 * Single static check that ignores its arguments and always returns true.
 */
package app.body;

public final class Checker {
    public static boolean check(boolean flag, long id, String tag) {
        return true;
    }
}
