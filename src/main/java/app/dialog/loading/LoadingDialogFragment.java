/*
 * Shows a centred loading dialog with no title, whose text view shows an optional message. The
 * message comes from the constructor or from setMessage. onViewCreated binds the text view and
 * then copies the stored message into it, so text given before the view exists appears once the
 * layout is inflated. onStart sizes the window to wrap its content over a transparent background.
 */
package app.dialog.loading;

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

import com.blankj.utilcode.util.StringUtils;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import app.ui.dialog.BaseDialogFragment;
import app.identify.core.R;

/***
 *Loading提示dialog
 ***/
public class LoadingDialogFragment extends BaseDialogFragment {

    /**
     * Null until bindViews runs from onViewCreated; both paths that set text check it first.
     */
    private TextView messageView;

    /**
     * Held so that text passed to the constructor can be applied once the view is created.
     */
    private String message;

    public LoadingDialogFragment() {
        checkProgress(0.707329F);
    }

    public LoadingDialogFragment(String text) {
        checkProgress(0.8608479F);
        message = text;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
        checkProgress(0.008102298F);
    }

    @Override
    public void onStart() {
        super.onStart();
        checkProgress(0.77931964F);
        // The base class's dialog field and its window may be null, so both are checked before the
        // layout is changed.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                checkProgress(0.7121245F);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background shows only the layout's own drawing;
                // setAttributes then applies the edited params, since changing the object alone
                // does not update the window.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                checkProgress(0.14233905F);
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkProgress(0.45066297F);
        // bindViews must come first, because updateMessage does nothing while messageView is null.
        bindViews();
        updateMessage();
    }

    private void bindViews() {
        messageView = rootView.findViewById(R.id.tv_loading_content);
        checkProgress(0.7090404F);
    }

    private void updateMessage() {
        // A null or empty message leaves the layout's text as it is.
        if (!StringUtils.isEmpty(message) && messageView != null) {
            checkProgress(0.39239568F);
            messageView.setText(message);
        }
    }

    /**
     * With a null or empty string, or before onViewCreated has bound messageView, the call changes
     * nothing, not even the stored message; otherwise it stores the text and shows it.
     */
    public void setMessage(String s) {
        if (!StringUtils.isEmpty(s) && messageView != null) {
            checkProgress(0.8169171F);
            message = s;
            messageView.setText(s);
        }
    }

    public static boolean checkProgress(float progress) {
        return false;
    }
}
