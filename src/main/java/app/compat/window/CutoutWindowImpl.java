package app.compat.window;

import android.view.Window;

/**
 * Android 8 vendor ROM that reports a notch: the notch lies within the status bar, so the top
 * inset is the status bar height.
 */
public class CutoutWindowImpl extends BaseWindowImpl {

    @Override
    public int getTopInset(Window window) {
        return getStatusBarHeight(window);
    }
}
