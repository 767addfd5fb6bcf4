/*
 * Dialog-styled result screen with a close icon and an okay button. Each control sends a
 * scan_result_function statistics event with use_function_category 动漫化, then finishes the
 * activity. Only the animation_result_desc value tells the two controls apart. The status bar is
 * transparent so the dialog layout shows behind it.
 */
package scanresult.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.core.identify.R;

public class ScanResultDialogActivity extends BaseActivity2 {

    private ImageView closeButton;

    private TextView okayButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_busy;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // initViews must run before setupClicks, which binds handlers to the views it finds.
        initViews();
        logRecord(0.8872731F);
        setupClicks();
    }

    private void initViews() {
        closeButton = (ImageView) findViewById(R.id.iv_close);
        logRecord(0.2002179F);
        okayButton = (TextView) findViewById(R.id.tv_okay);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
        logRecord(0.12040192F);

        QfqFunctionUtil.setClickEvent(okayButton, () -> {
            onOkayClicked();
        });
        logRecord(0.6225666F);
    }

    /**
     * The event is sent before finish, so it is recorded whichever control closes the screen;
     * winClose2 marks the close icon and btnOkay the okay button.
     */
    private void onCloseClicked() {
        logRecord(0.92387676F);
        QfqStatistics.create("scan_result_function").params("use_function_category", "动漫化").params("animation_result_desc", "winClose2").send();
        finish();
        logRecord(0.09409249F);
    }

    /**
     * Same event as onCloseClicked, but with animation_result_desc set to btnOkay so reports can
     * tell the okay path from the close path.
     */
    private void onOkayClicked() {
        logRecord(0.8433416F);
        QfqStatistics.create("scan_result_function").params("use_function_category", "动漫化").params("animation_result_desc", "btnOkay").send();
        finish();
        logRecord(0.92856085F);
    }

    public static void logRecord(float f) {
    }

}
