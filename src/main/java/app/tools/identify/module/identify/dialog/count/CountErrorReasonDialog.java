/*
 * Shows a fixed explanation of count errors; its close icon and OK button both just dismiss the
 * dialog and report nothing back to the caller.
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
import app.tools.identify.AppResources;

public class CountErrorReasonDialog extends BaseDialogFragment {
    private ImageView closeIcon;
    private TextView okButton;

    /**
     * Both views come from the inflated rootView, so this must run after super.onViewCreated and
     * before the click binding that uses them.
     */
    private void initViews() {
        closeIcon = (ImageView) rootView.findViewById(AppResources.id.iv_close);
        okButton = (TextView) rootView.findViewById(AppResources.id.tv_ok);
    }


    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClick());
    }

    /**
     * No callback exists here, so the caller cannot tell which of the two buttons closed the
     * dialog.
     */
    private void onCloseClick() {
        dismiss();
    }

    private void onOkClick() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }
}
