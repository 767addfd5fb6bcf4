package app.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.AppResources;

/**
 * Base of the app's dialog fragments: inflates getLayoutId() into rootView, keeps the built dialog
 * in dialog, centres the window in onStart, and shows synchronously.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** Set in onCreateDialog; null before. */
    public Dialog dialog;

    public View rootView;

    public abstract int getLayoutId();

    /**
     * Whether the user may close the dialog by touching outside it or pressing back. When false,
     * only the dialog's own buttons (or whoever showed it) close it.
     */
    public boolean isOutsideCancelable() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(isOutsideCancelable());
        setStyle(STYLE_NO_TITLE, AppResources.style.pub_identify_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isOutsideCancelable());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
    }

    /** Adds the fragment and runs the transaction at once, so the views exist when this returns. */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    /** Closes the built dialog (which removes the fragment); does nothing before it exists. */
    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
