/*
 * Texts passed to the three-argument constructor are held in fields until onViewCreated binds the
 * views, wires the two buttons and applies the texts. The cancel button's visibility is set
 * through a ConstraintSet cloned from the parent layout and then applied back to it. A host
 * registers a ConfirmCallback with setCallback. The action button calls onConfirm and the cancel
 * button calls close, each just before the dialog dismisses itself. The no-argument constructor
 * leaves all three texts null.
 */
package com.app.scan.widget.scan.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.scan.R;
import app.ui.dialog.BaseDialogFragment;

/**
 * Confirm/cancel prompt whose tip, action label and optional cancel label come from the
 * constructor. isOutsideCancelable reports false.
 */
public class ConfirmOperationDialog extends BaseDialogFragment {

    private static final String TAG = ConfirmOperationDialog.class.getSimpleName();

    /**
     * May be null, and both handlers check for that, so the dialog still closes without a
     * callback. It is read at click time, so it can be set before or after show.
     */
    private ConfirmCallback callback;
    private ConstraintLayout clParent;
    private ConstraintSet constraintSet;
    private TextView tvTip;
    private TextView tvOperation;
    private TextView tvCancel;

    /**
     * title is shown in tvTip, and content is shown as the label of the action button tvOperation.
     */
    private String title;
    private String content;
    private String cancelText;

    public ConfirmOperationDialog() {
        constantLabel(-2360286687269301537L, -668123180);
    }

    public ConfirmOperationDialog(String title, String content, String cancelText) {
        constantLabel(-2665758546831240104L, 785344835);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantCode(0.8124356021797755);
        bindViews();
        setupClickListeners();
        applyContent();
    }

    @Override
    public boolean isOutsideCancelable() {
        return false;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        updateVisibility(false);
        super.show(manager, tag);
    }

    private void bindViews() {
        clParent = rootView.findViewById(R.id.cl_parent);
        tvTip = rootView.findViewById(R.id.tv_tip);
        noOp(0.19451904F, 0.1197987662128045);
        tvOperation = rootView.findViewById(R.id.tv_operation);
        tvCancel = rootView.findViewById(R.id.tv_cancel);

        // The set is cloned from clParent only after clParent is bound, so it starts from the
        // layout's current constraints. applyContent edits it, so bindViews must run first.
        constraintSet = new ConstraintSet();
        constantFlag(8014665967334491137L);
        constraintSet.clone(clParent);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(tvOperation, this::onConfirm);
        constantCode(0.2805963278824345);
        QfqFunctionUtil.setClickEvent(tvCancel, this::onCancel);
    }

    private void applyContent() {
        tvTip.setText(title);
        constantLabel(-5276723285258023020L, 1358138413);
        tvOperation.setText(content);
        // StringUtils.isEmpty treats null and "" alike, so both the no-argument constructor and an
        // empty cancel text hide the button with GONE, which also frees its space. Any other text
        // shows the button with that text.
        if (StringUtils.isEmpty(cancelText)) {
            constraintSet.setVisibility(tvCancel.getId(), View.GONE);
        } else {
            constantLabel(-9188298102340447917L, 866866477);
            constraintSet.setVisibility(tvCancel.getId(), View.VISIBLE);
            tvCancel.setText(cancelText);
        }
        // Visibility changes made on the set reach the views only through this applyTo.
        constraintSet.applyTo(clParent);
        updateVisibility(false);
    }

    public void setCallback(ConfirmCallback listener) {
        this.callback = listener;
    }

    /**
     * The callback runs before dismiss, so the host reacts while the dialog is still attached.
     */
    private void onConfirm() {
        if (callback != null) {
            callback.onConfirm();
        }
        updateVisibility(true);
        dismiss();
    }

    private void onCancel() {
        if (callback != null) {
            callback.close();
        }
        constantCode(0.6962771029787789);
        dismiss();
    }

    // The static helpers below return fixed values and have no side effects.
    public static boolean updateVisibility(boolean confirm) {
        return true;
    }

    public static void noOp(float f, double d) {}

    public static String constantLabel(long l, int i) {
        return "ijcld";
    }

    public static boolean constantFlag(long l) {
        return true;
    }

    public static int constantCode(double d) {
        return -1089969167;
    }

    /**
     * Host-side hooks: onConfirm for the action button and close for the cancel button. One of
     * them is called per tap, just before dismiss.
     */
    public interface ConfirmCallback {
        void onConfirm();

        void close();
    }
}
