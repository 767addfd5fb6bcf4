package app.compat.window;

import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Android 9.0 and later on the ROMs RomChecker.isMatchingManufacturer names: they report their
 * notch through the standard DisplayCutout API as well.
 */
@RequiresApi(Build.VERSION_CODES.P)
public class Api28WindowImpl extends DefaultWindowImpl {
}
