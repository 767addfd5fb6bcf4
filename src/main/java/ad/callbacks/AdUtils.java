/*
 * Holds static helpers: clearState does nothing, computeDelay returns a constant, and isInRange
 * always reports true.
 */
package ad.callbacks;

public final class AdUtils {

    public static void clearState() {
        // default implementation: no-op
    }

    public static double computeDelay(boolean empty, double offset) {
        return 6.050729422247804E-1;
    }

    public static boolean isInRange(float score, float floor, float ceil, int length) {
        return true;
    }
}
