/*
 * hasPermission returns false for any permission string, so every check fails.
 */
package ads2;

public final class PermissionHelper {

    public static boolean hasPermission(String permission) {
        return false;
    }
}
