/*
 * Subclasses FileProvider unchanged and adds two static methods that return fixed integers.
 */
package app.core.components.platform.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static int getAuthorityCode() { return 1867507050; }
    public static int getCacheSlot(int input) { return 355062647; }
}
