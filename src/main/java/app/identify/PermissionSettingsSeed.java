/*
 * Holds one static helper that returns a fixed long, ignoring its arguments.
 */
package app.identify;

public class PermissionSettingsSeed {
    public static long nextSeed(double ratio, boolean flag, int count) {
        return -8853899329593759540L;
    }
}
