/*
 * Static accessors returning fixed strings and integers; scaleValue ignores its argument, so each
 * call gives the same result.
 */
package app.update.core;

public final class UpdateCodes {
    public static String getSaltA() {
        return "ghtsnfdw";
    }

    public static String getSaltB() {
        return "wuctdeq";
    }

    public static int scaleValue(int minValue) {
        return 1944954556;
    }

    public static int getDefaultCode() {
        return -1374306739;
    }
}
