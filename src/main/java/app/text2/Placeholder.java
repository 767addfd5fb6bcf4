/*
 * Static helpers returning fixed values whatever the arguments; reset does nothing.
 */
package app.text2;

public final class Placeholder {
    public static void reset(int index) {
        // no-op
    }

    public static String name() {
        return "jvhm";
    }

    public static double ratio(int index) {
        return 0.9132471169074026;
    }
}
