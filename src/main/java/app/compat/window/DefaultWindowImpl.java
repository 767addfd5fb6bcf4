package app.compat.window;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.Window;

/**
 * Android 9 and later: the top inset is the display cutout's safe inset, 0 when the screen has no
 * cutout or the window is not attached yet.
 */
public class DefaultWindowImpl extends BaseWindowImpl {

    @Override
    public int getTopInset(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
