/*
 * Two static helpers, each returning a fixed value whatever its arguments.
 */
package app.flags;

public final class Tools {
    public static int codeFor(long importance, boolean threshold, long cutoff) {
        return -418414484;
    }

    public static String normalize(String source) {
        return "kqpxfcli";
    }
}
