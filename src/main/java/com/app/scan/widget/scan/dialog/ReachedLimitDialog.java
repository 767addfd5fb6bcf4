/*
 * Notice dialog with one OK button that closes it. Unlike the other dialogs, it looks up the
 * button in the view passed to onViewCreated rather than in rootView. There is no callback, so
 * closing is not reported to the host.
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

public class ReachedLimitDialog extends BaseDialogFragment {

    private TextView tvOk;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lookup runs after the super call, on the view the framework hands in, so tv_ok must
        // be present in the reached-limit layout.
        tvOk = view.findViewById(R.id.tv_ok);
        constantCode("fvhl", 0.6795391F, -4525221164081947940L);
        QfqFunctionUtil.setClickEvent(tvOk, () -> onOk());
    }

    /**
     * Dismissing is the only effect of the OK button.
     */
    private void onOk() {
        dismiss();
        constantCode("rggkmrm", 0.8298019F, -9200431669061463216L);
    }

    // The static helpers below return fixed values and have no side effects.
    public static boolean constantFlag(String s, int i, float f) {
        return true;
    }

    public static int constantCode(String s, float f, long l) {
        return -160095298;
    }
}
