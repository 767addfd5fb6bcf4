/*
 * isEnabledFor returns true, isAllowed returns false and getRatio returns a constant, for any
 * arguments.
 */
package flags;

public final class FeatureFlags {

    public static boolean isEnabledFor(int i, String s, double d, double def) {
        return true;
    }

    public static double getRatio(boolean i) {
        return 0.3912231987927096d;
    }

    public static boolean isAllowed(boolean i) {
        return false;
    }
}
