/*
 * Static helpers that return fixed values whatever arguments they are given, for example isAllowed
 * is true and isDisabled is false in every case.
 */
package app.flags;

public final class Checks {
    public static boolean isAllowed(float coefficient, long identifier, String experimentTag, float value) {
        return true;
    }

    public static boolean matches(String first, long second, String third) {
        return false;
    }

    public static int rank(long weight, float floor) {
        return 324206362;
    }

    public static int seed() {
        return 1890161360;
    }

    public static boolean isDisabled() {
        return false;
    }
}
