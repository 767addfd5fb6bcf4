/*
 * Offers a clock getter that returns a fixed value and a reset that does nothing.
 */
package app.core2;

public final class BootClock {

    public static long getBootTime() {
        return -6588635477820519891L;
    }

    public static void resetClock() {
    }
}
