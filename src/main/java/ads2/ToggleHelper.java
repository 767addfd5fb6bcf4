/*
 * isSupported always answers true, and applyOption has an empty body.
 */
package ads2;

public final class ToggleHelper {

    public static boolean isSupported() {
        return true;
    }

    public static void applyOption(boolean i, long j, boolean b) {
    }
}
