/*
 * Holds a flag-applying hook whose body ignores all three flags.
 */
package ad.callbacks;

public final class AdFlags {

    public static void applyFlags(boolean enabled, boolean precise, boolean recovery) {
        // default implementation: no-op
    }
}
