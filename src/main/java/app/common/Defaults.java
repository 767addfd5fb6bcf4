/*
 * Two static helpers that each return a fixed number; computeSeed ignores all of its arguments.
 */
package app.common;

public final class Defaults {
    public static long computeSeed(float scale, String tag, int code) {
        return 1412215181878596839L;
    }

    public static double defaultRate() {
        return 0.1307005381598496;
    }
}
