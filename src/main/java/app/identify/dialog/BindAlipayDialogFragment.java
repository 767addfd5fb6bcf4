/*
 * Shows a dialog that asks the user to bind an account through the registered auth service. Both
 * buttons first send a statistics event. The close button then calls the listener's close and
 * dismisses. The bind button requests authorization and, on success, calls onConfirm and
 * dismisses. On failure the dialog stays open and toasts the returned message or a fixed fallback.
 * The listener is optional and is read only at click time, so setBindListener can be called before
 * or after the dialog is shown.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.core3.LoginProvider;
import app.core3.ServiceManager;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import app.util6.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.module.identify.R;

/**
 * @des 支付宝绑定弹窗
 */
public class BindAlipayDialogFragment extends BaseDialogFragment {
    private static final String TAG = BindAlipayDialogFragment.class.getSimpleName();

    public interface BindAlipayListener {
        /**
         * 关闭事件
         */
        void close();

        /**
         * 确认绑定
         */
        void onConfirm();
    }

    private ImageView closeView;
    private TextView bindView;
    private BindAlipayListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    /**
     * rootView is set by the base class; this must run before bindClickEvents so the click
     * handlers are attached to real views.
     */
    private void findViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        bindView = rootView.findViewById(R.id.tv_bind);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClickEvents();
        resetState();
    }

    private void resetState() {

    }

    /**
     * Passing null is allowed, because every callback site checks for null before calling.
     */
    public void setBindListener(BindAlipayListener listener) {
        this.listener = listener;
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(bindView, this::onBindClick);
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "unbindzfb_closeBtn")
                .send();
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    private void onBindClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "bindingBtn")
                .send();
        doBind();
    }

    /**
     * With no auth service registered the tap does nothing: no toast and no dismiss.
     */
    private void doBind() {
        if (ServiceManager.getAuthService() != null) {
            ServiceManager.getAuthService().requestAuthorize(getActivity(), 2, new LoginProvider.LoginCallback() {
                @Override
                public void onResult(boolean success, String message) {
                    if (success) {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                        dismiss();
                    } else {
                        // The dialog is left open after a failure so the user can tap bind again;
                        // an empty or null message falls back to the fixed text.
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtil.showToast(message);
                        } else {
                            ToastUtil.showToast("绑定支付宝失败，请稍后重试");
                        }
                    }
                }
            });
        }
    }
}
