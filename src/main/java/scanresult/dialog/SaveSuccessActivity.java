/*
 * Confirmation screen shown after a save: it loads its layout, finds the okay text view and binds
 * its click to onOkayClicked, which closes the activity with finish. A status bar color of 0 is
 * fully transparent.
 */
package scanresult.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.core.identify.R;

/**
 * 保存成功
 */
public class SaveSuccessActivity extends BaseActivity2 {

    private TextView okayButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // QfqFunctionUtil.setClickEvent routes the okay view's click to onOkayClicked.
        okayButton = (TextView) findViewById(R.id.tv_okay);
        QfqFunctionUtil.setClickEvent(okayButton, () -> {
            onOkayClicked();
        });
        computeDelay();
    }

    private void onOkayClicked() {
        finish();
        computeDelay();
    }

    public static double computeFactor(String str, double d) {
        return 0.7433353213635885;
    }

    public static float computeDelay() {
        return 0.9107179F;
    }

    public static double computeRatio(long l, long l1, int i) {
        return 0.9479732406754701;
    }

    public static String buildLabel(float f, int i, boolean z) {
        return "vxpun";
    }
}
