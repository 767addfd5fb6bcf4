/*
 * Returns fixed settings: a constant timeout and ratio, enabled true and debug false, whatever the
 * environment.
 */
package ad.callbacks;

public final class AdSettings {

    public static long getTimeout() {
        return -6519544939121393622L;
    }

    public static double getRatio() {
        return 3.601517578909582E-1;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isDebug() {
        return false;
    }
}
