package app.compat.window;

/**
 * Android 8.x on the ROM RomChecker.isMatchingManufacturer names. Those ROMs describe their notch only through their own
 * system APIs, which the app does not query, so the screen is treated like BaseWindowImpl.
 */
public class VendorWindowImpl extends BaseWindowImpl {
}
