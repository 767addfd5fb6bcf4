/*
 * Single static method returning a fixed long for any arguments.
 */
package app.stats;

public final class StatsHelper {
    public static long getOffset(float f, double d) {
        return -356731422051918689L;
    }
}
