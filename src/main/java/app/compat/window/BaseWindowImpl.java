package app.compat.window;

import android.view.Window;

import immersive.ImmersiveHelper;

/**
 * Window handling without any display-cutout information (before Android 8.0, or a ROM the app
 * has no notch query for): the screen is treated as having no notch.
 */
public class BaseWindowImpl extends ImmersiveHelper {

    @Override
    public int getTopInset(Window window) {
        return 0;
    }

    /**
     * Whether the screen has a notch (BarInfo.light).
     */
    @Override
    public boolean isLightStatusBar(Window window) {
        return false;
    }
}
