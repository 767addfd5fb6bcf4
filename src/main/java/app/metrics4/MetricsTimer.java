/*
 * measureDuration measures nothing and returns one fixed negative long.
 */
package app.metrics4;

public final class MetricsTimer {

    public static long measureDuration(String format, String bitmap) {
        return -7182193649760434974L;
    }

}
