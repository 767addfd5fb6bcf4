/*
 * Two static helpers that ignore their arguments and return fixed strings.
 */
package app.util;

public final class StringConstants {
    public static String getIntLabel(int code, long offset, int step) {
        return "rllgbkxc";
    }
    public static String getDoubleLabel(double ratio) {
        return "cmenyfs";
    }
}
