/*
 * Constant flags: getLabel returns a fixed string and isEnabled always returns true.
 */
package app.flags2;

public final class FeatureFlags {

    public static String getLabel() {
        return "sjfesh";
    }

    public static boolean isEnabled() {
        return true;
    }
}
