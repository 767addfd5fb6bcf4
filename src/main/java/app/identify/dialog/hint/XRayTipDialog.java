/*
 * Shows an X-ray notice dialog with a "know" button and a close icon that behave the same way:
 * each notifies the optional OnCloseListener and then dismisses. isOutsideCancelable returns false
 * for this dialog.
 */
package app.identify.dialog.hint;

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

public class XRayTipDialog extends BaseDialogFragment {
    private TextView knowView;
    private ImageView closeIcon;

    private OnCloseListener closeListener;

    private void initViews() {
        knowView = (TextView) rootView.findViewById(AppResources.id.tv_know);
        closeIcon = (ImageView) rootView.findViewById(AppResources.id.iv_close);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(knowView, () -> onKnowClick());
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseIconClick());
    }

    private void onCloseIconClick() {
        notifyCloseAndDismiss();
    }

    private void onKnowClick() {
        notifyCloseAndDismiss();
    }

    /**
     * The listener runs before dismiss, so it is told while the dialog is still showing; with no
     * listener set, the dialog just closes.
     */
    private void notifyCloseAndDismiss() {
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();
    }

    /**
     * Optional. The field is read only at click time, so it must be set before the user can press
     * a button.
     */
    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface OnCloseListener {
        void close();
    }

    @Override
    public boolean isOutsideCancelable() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_x_ray;
    }
}
