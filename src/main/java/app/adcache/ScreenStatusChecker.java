package app.adcache;

import android.view.ViewGroup;

/**
 * Called by AdLauncher after an ad was put into its container; does nothing with it.
 */
public final class ScreenStatusChecker {
    private ScreenStatusChecker() {
    }

    public static void noop(ViewGroup container) {
    }
}
