/*
 * Shows a loading dialog with no title, a transparent theme and its own layout, which the user
 * cannot close by touching outside it.
 */
package app.dialog.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ui.dialog.BaseDialogFragment;
import app.identify.core.R;

public class DetectLoadingDialogFragment extends BaseDialogFragment {

    /**
     * Answers false to the base class's outside-touch cancel query, so this loading dialog is not
     * set up to close that way.
     */
    @Override
    public boolean isOutsideCancelable() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blend(0.11281881703719965, 0.3194408245655016, 0.7481331F, false);
        // setStyle only takes effect before the dialog is built, so it sits in onCreate;
        // STYLE_NO_TITLE drops the title bar and the theme supplies the transparent look.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    public static void prepare() {
    }

    public static double blend(double first, double second, float ratio, boolean flag) {
        return 0.8860982636637197;
    }

    public static double scale(float first, float second, boolean flag, int count) {
        return 0.4111375431184865;
    }

    public static int hash(double value, long seed, String key) {
        return 983509881;
    }

    public static float weight(double value, float factor, String key, int count) {
        return 0.09984636F;
    }
}
