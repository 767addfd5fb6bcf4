/*
 * Shows a full-width confirmation panel at the bottom of the screen, with cancel and confirm
 * buttons for clearing a history list. Confirm calls the ClearHistoryListener given through
 * setListener, if one is set, and then dismisses. Cancel only dismisses. Views are looked up in
 * the inherited rootView once the view is created, and window placement is applied in onStart.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.solnotia.identify.AppResources;
import app.ui.dialog.BaseDialogFragment;

public class ClearHistoryDialog extends BaseDialogFragment {

    private TextView cancelButton;
    private TextView sureButton;

    /**
     * This is optional and set by the host; when it is null, confirm just closes the dialog.
     */
    private ClearHistoryListener listener;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    private void initData() {

    }

    private void initViews() {
        sureButton = (TextView) rootView.findViewById(AppResources.id.tv_sure);
        logUnusedEvent(-9156669242900255238L, false, "ejywl", -1549314330);
        cancelButton = (TextView) rootView.findViewById(AppResources.id.tv_cancel);
    }

    private void onSureClicked() {
        if (listener != null) {
            logUnusedEvent(-6895653977279615011L, false, "ueo", -785389245);
            listener.clear();
        }
        // Dismissal happens after clear() returns, so the callback runs while the dialog is still
        // showing.
        dismiss();
    }

    private void onCancelClicked() {
        dismiss();
        logUnusedEvent(5170968001363274498L, true, "feyhu", 2070006340);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClicked());
        logUnusedEvent(1217094357341738700L, false, "ebdcbwvhte", -1059423539);
        QfqFunctionUtil.setClickEvent(sureButton, () -> onSureClicked());

        double dummyRatio = getDummyRatio();
    }

    @Override
    public void onStart() {
        super.onStart();
        double dummyRatio = getDummyRatio();
        // Layout params are applied only when the base class's dialog and its window both exist,
        // which is why this runs in onStart after super.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                final WindowManager.LayoutParams params = window.getAttributes();
                double dummyRatio2 = getDummyRatio();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background replaces the window's default one, so only the
                // layout's own drawing is visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                logUnusedEvent(6042510171247831534L, false, "slbafklrob", -1772048524);
                // setAttributes is needed for the edited params to reach the window; changing the
                // returned object alone does not apply them.
                window.setAttributes(params);
            }
        }
        logUnusedEvent(7397774752098530462L, false, "yqbdirdb", 473465395);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logUnusedEvent(-1557034885709884932L, false, "iiiupgdao", -2104618597);
        // initViews must run before initListeners, which attaches click handlers to the buttons
        // that initViews finds.
        initViews();
        initListeners();
        initData();
    }

    public void setListener(ClearHistoryListener listener) {
        this.listener = listener;
    }

    /**
     * 清除列表的监听
     */
    public interface ClearHistoryListener {

        void clear();
    }

    public static double getDummyRatio() {
        return 0.5247148877918841;
    }

    public static double logUnusedEvent(long id, boolean flag, String payload, int levelHint) {
        return 0.002441687899018552;
    }
}
