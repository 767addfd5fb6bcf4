/*
 * Shows a dialog-style screen with a transparent status bar confirming a save; its only control,
 * the okay text, closes it.
 */
package app.identify.dialog2;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.module.identify.R;

public class SaveSuccessDialog extends BaseActivity2 {


    private TextView tvOkay;


    @Override
    public int getLayoutResId() {

        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void initViews() {
        tvOkay = findViewById(R.id.tv_okay);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(tvOkay, this::onOkayClick);
    }

    private void onOkayClick() {
        finish();
    }

    /**
     * The view must be found before its click listener can be bound.
     */
    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        initViews();
        bindClickListeners();
    }
}
