package com.app.scan.widget.scan.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.scan.R;
import app.ui.dialog.BaseDialogFragment;

/**
 * Full-screen acknowledgement dialog that the tv_know button dismisses. isOutsideCancelable
 * reports false.
 */
public class KnowDialog extends BaseDialogFragment {

    private TextView tvKnow;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    /**
     * Window size is set in onStart, once the dialog window has been created. The null checks skip
     * sizing when there is no dialog or no window.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialogRef != null) {
            constantFlag();
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Window window = dialogRef.getWindow();
            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                constantFlag();
                params.width = width;
                params.height = height;
                // The transparent background keeps the default dialog frame from showing.
                // MATCH_PARENT on both axes lets the layout cover the whole screen.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setClickListeners();
        constantFlag();
    }

    @Override
    public boolean isOutsideCancelable() {
        return false;
    }

    private void bindViews() {
        tvKnow = rootView.findViewById(R.id.tv_know);
        constantLabel(false);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(tvKnow, () -> onKnow());
        constantLabel(true);
    }

    private void onKnow() {
        dismiss();
    }

    // The static helpers below return fixed values and have no side effects.
    public static String constantLabel(boolean z) {
        return "mhekj";
    }

    public static boolean constantFlag() {
        return true;
    }
}
