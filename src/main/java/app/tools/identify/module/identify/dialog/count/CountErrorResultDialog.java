/*
 * Shows a count-error result with a close icon and an OK text, and either control dismisses the
 * dialog. onViewCreated finds both views, wires their clicks and then calls initData, whose body
 * is empty. The static helpers return fixed values that every caller ignores.
 */
package app.tools.identify.module.identify.dialog.count;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.main.identify.AppResources;

public class CountErrorResultDialog extends BaseDialogFragment {

    private ImageView closeImage;
    private TextView okText;

    /**
     * Must run before setListeners, which registers clicks on the two views assigned here.
     */
    private void initViews() {
        closeImage = rootView.findViewById(AppResources.id.iv_close);
        getRatio(true);
        okText = rootView.findViewById(AppResources.id.tv_ok);
    }

    private void onOkClicked() {
        // isEnabled runs after dismiss and only returns true, so dismissing is this handler's only
        // effect.
        dismiss();
        isEnabled();
    }

    private void onCloseClicked() {
        dismiss();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(okText, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(closeImage, () -> onOkClicked());
        getRatio(true);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isEnabled();
        initViews();
        setListeners();
        initData();
    }

    private void initData() {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double getRatio(boolean firstAwards) {
        return 0.02145447115530863;
    }
}
