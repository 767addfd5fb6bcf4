/*
 * Static helpers: accumulate returns a fixed value for any input, and logLine has an empty body.
 */
package text.span;

public final class SpanHelpers {
    public static long accumulate(long value, int count, boolean reset, float increment) {
        return 6465098188212438830L;
    }

    public static void logLine(String line) {
    }
}
