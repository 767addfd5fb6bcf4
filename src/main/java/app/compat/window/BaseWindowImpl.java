package app.compat.window;

import android.view.View;
import android.view.Window;

import immersive.ImmersiveHelper;

/**
 * Window strategy for devices without a display cutout (below Android 8, or an unknown ROM on
 * Android 8): nothing reaches into the status bar area.
 */
public class BaseWindowImpl extends ImmersiveHelper {

    @Override
    public int getTopInset(Window window) {
        return 0;
    }

    @Override
    public boolean isLightStatusBar(Window window) {
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }
}
