/*
 * Returns a fixed load threshold, and registering a listener keeps no reference.
 */
package ad.callbacks;

public final class AdRegistry {

    public static float loadThreshold() {
        return 0.75685585F;
    }

    public static void registerListener(AdResponseListener listener) {
        // default implementation: no-op
    }
}
