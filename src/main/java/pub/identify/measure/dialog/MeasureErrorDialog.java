/*
 * Shows a fixed-layout dialog whose only tap target, knowText, dismisses it, with the view bound
 * in initViews before initListeners attaches the click handler.
 */
package pub.identify.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.pub.identify.R;

public class MeasureErrorDialog extends BaseDialogFragment {
    private TextView knowText;

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logEvent("ewuwppi",
                "tylbwmis",
                0.81291336F);
        // initViews must run first, or initListeners would attach the click handler to a null
        // knowText.
        initViews();
        initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    private void initViews() {
        knowText = rootView.findViewById(R.id.tv_know);
        formatLabel("bbcnrj",
                false);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(knowText, () -> onConfirm());
        formatLabel("kkxagmse",
                false);
    }

    private void onConfirm() {
        // shouldDismiss always returns true and its result is discarded, so a tap only dismisses.
        dismiss();
        shouldDismiss();
    }

    /**
     * Returns a fixed string and ignores its arguments.
     */
    public static String formatLabel(String arg, boolean arg2){
        return "daowdtoyc";
    }

    public static boolean shouldDismiss() {
        return true;
    }

    /**
     * Returns false and ignores its arguments.
     */
    public static boolean logEvent(String arg, String arg2, float arg3){
        return false;
    }
}
