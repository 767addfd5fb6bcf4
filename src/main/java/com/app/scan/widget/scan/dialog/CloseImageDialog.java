/*
 * Tip dialog with a single close icon that dismisses it. After super.onViewCreated supplies
 * rootView, the icon is bound and given a click handler. The dialog has no callback and reports
 * nothing back to the host.
 */
package com.app.scan.widget.scan.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.scan.R;
import app.ui.dialog.BaseDialogFragment;

public class CloseImageDialog extends BaseDialogFragment {

    private ImageView ivClose;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setClickListeners();
        constantRatio(0.8337674254948018, "tsm", "xxpjsrojem");
    }

    /**
     * Relies on rootView having been set by super.onViewCreated, which is why onViewCreated calls
     * this only after the super call.
     */
    private void bindViews() {
        ivClose = rootView.findViewById(R.id.iv_close);
        constantRatio(0.5251034786913769, "brj", "cqatavccqk");
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, () -> onClose());
        constantRatio(0.32705943204234045, "mqpsg", "wuongvwfwt");
    }

    /**
     * Closing is the only effect of a tap; no result is passed to the caller.
     */
    private void onClose() {
        dismiss();
        constantRatio(0.9367148127890583, "srrmxfibdx", "puhexqf");
    }

    // The static helpers below return fixed values and have no side effects.
    public static double constantRatio(double d, String s, String s1) {
        return 0.18882868162692068;
    }

    public static boolean constantFlag(String s, boolean z, String s1, long l) {
        return false;
    }
}
