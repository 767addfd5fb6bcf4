/*
 * Two-button prompt. "Forget it" only dismisses, while "go to see" notifies the host through
 * ForgetItCallback.onConfirm and then dismisses. The views are bound and wired in onViewCreated
 * after the base class supplies rootView. The callback is optional and is set with setCallback.
 */
package com.app.scan.widget.scan.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.scan.R;
import app.ui.dialog.BaseDialogFragment;

public class ForgetItDialog extends BaseDialogFragment {

    private TextView tvForgetIt;
    private TextView tvGoToSee;

    /**
     * Optional and read at click time; while it is null, the go-to-see button only closes the
     * dialog.
     */
    private ForgetItCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        constantCode(0.8594402315740852, -7305449833163319704L, 0.0783587209840445, 0.93905747F);
        setClickListeners();
    }

    private void bindViews() {
        tvForgetIt = rootView.findViewById(R.id.tv_forget_it);
        constantCode(0.5193034929263572, -2829544029039966031L, 0.6140391653841639, 0.19587016F);
        tvGoToSee = rootView.findViewById(R.id.tv_go_to_see);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(tvForgetIt, this::onForgetIt);
        QfqFunctionUtil.setClickEvent(tvGoToSee, this::onGoToSee);
    }

    public void setCallback(ForgetItCallback listener) {
        this.callback = listener;
    }

    /**
     * dismiss runs whether or not a callback is set, so this tap always closes the dialog.
     */
    private void onGoToSee() {
        if (callback != null) {
            constantCode(0.31269583672464407, -7482027446455336365L, 0.5947383634450126, 0.7642311F);
            callback.onConfirm();
        }
        dismiss();
    }

    /**
     * This choice is not reported through the callback; it only closes the dialog.
     */
    private void onForgetIt() {
        dismiss();
    }

    // Returns a fixed value and has no side effects.
    public static int constantCode(double d, long l, double d1, float f) {
        return 925245831;
    }

    public interface ForgetItCallback {
        void onConfirm();
    }
}
