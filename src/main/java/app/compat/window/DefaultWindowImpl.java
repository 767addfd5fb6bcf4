package app.compat.window;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

import androidx.annotation.RequiresApi;

import immersive.ImmersiveHelper;

/**
 * Android 9.0 and later: the notch comes from the window's DisplayCutout; the top inset is its
 * safe inset. Before the decor view is attached there are no insets, and no notch is reported.
 */
@RequiresApi(Build.VERSION_CODES.P)
public class DefaultWindowImpl extends ImmersiveHelper {

    private static DisplayCutout cutoutOf(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    @Override
    public int getTopInset(Window window) {
        DisplayCutout cutout = cutoutOf(window);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    @Override
    public boolean isLightStatusBar(Window window) {
        return cutoutOf(window) != null;
    }
}
