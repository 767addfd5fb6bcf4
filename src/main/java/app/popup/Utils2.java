/*
 * Static helpers that ignore their arguments and each return one fixed value, such as describe
 * always returning the same string.
 */
package app.popup;

public final class Utils2 {
    public static String describe(int first, int second) {
        return "hyoghnfb";
    }

    public static int countOf(int value, boolean enabled) {
        return 1833924747;
    }

    public static int sumOf(long importance, long measurement, boolean limit, double threshold) {
        return -1870203770;
    }

    public static float ratioOf(int length, float shareA, long shareB, boolean finalKept) {
        return 0.5432992F;
    }
}
