package com.app.scan.widget.scan.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.scan.R;
import app.ui.dialog.BaseDialogFragment;
import app.widget.scan.ScanAppWidgetProvider;

/**
 * Bottom-anchored prompt offering to pin the home-screen widget. Both buttons send an
 * addWidgets_function event, told apart by desc "btnAdd" or "winClose".
 */
public class AppWidgetDialog extends BaseDialogFragment {

    private ImageView ivClose;
    private TextView tvOperation;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantCode(0.21216242875090296, -3365372696669161295L, 0.603327F);
        bindViews();
        setClickListeners();
    }

    private void bindViews() {
        ivClose = rootView.findViewById(R.id.iv_close);
        constantCode(0.22791676816080797, 2485465438088298636L, 0.9612231F);
        tvOperation = rootView.findViewById(R.id.tv_operation);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, () -> onClose());
        constantCode(0.7162125570221197, 5869742305129875113L, 0.107370615F);
        QfqFunctionUtil.setClickEvent(tvOperation, () -> onOperation());
        constantCode(0.4795303051221792, -2375345339087765221L, 0.37671357F);
    }

    /**
     * The event is sent before requestPinWidget, so the click is logged whatever the pin request
     * does. The dialog closes afterwards.
     */
    private void onOperation() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "btnAdd")
                .send();
        ScanAppWidgetProvider.requestPinWidget(getContext());
        constantCode(0.2116335422186384, -3864671261353640408L, 0.6287338F);
        dismiss();
    }

    /**
     * Closing logs the same event name as adding, with "winClose" as the desc, so reports can
     * count both outcomes.
     */
    private void onClose() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "winClose")
                .send();
        dismiss();
    }

    /**
     * Same window setup as KnowDialog, but anchored to the bottom with WRAP_CONTENT height. The
     * dialog spans the full width and is only as tall as its content.
     */
    @Override
    public void onStart() {
        super.onStart();
        constantCode(0.7358240641981755, 3925434283817359024L, 0.29351383F);
        if (dialogRef != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            Window window = dialogRef.getWindow();
            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                constantCode(0.46463192686351296, 4197356398896088428L, 0.7106692F);
                params.width = width;
                params.height = height;
                // Without the transparent background the default dialog frame would show around
                // the layout.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        constantCode(0.45699420376682076, 5470822101737037575L, 0.4142884F);
    }

    // Returns a fixed value and has no side effects.
    public static int constantCode(double d, long l, float f) {
        return -861970972;
    }
}
