/*
 * Base for centered DialogFragment popups. A subclass supplies a layout id, and this class
 * inflates it into rootView, clears the window background and, in onStart, sizes the window to the
 * screen width less 60dp. onCreateDialog keeps the built Dialog in the public dialog field, and
 * dismiss and dismissIfShowing act on that field, so both do nothing before the dialog exists.
 * Subclasses adjust outside-touch and back-key handling by overriding isCancelableOnOutside and
 * isBackKeyIgnored. show adds the fragment with a commit that tolerates state loss and runs it at
 * once. The track helpers return fixed values and change no state.
 */
package app.core.data.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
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

import app.core.data.AppResources;

public abstract class BaseDialog extends DialogFragment {

    private String tag;

    public BaseDialog() {
        trackFloat("rtbpcxq", -1155663725932251611L, "uobkodkrac");
        tag = "htevadbvs5";
    }

    public void setTagName(String tag) {
    }

    /**
     * Set in onCreateDialog and not cleared anywhere in this class, so after a dismiss it still
     * refers to the old Dialog. The isShowing check in dismissIfShowing tells these states apart.
     */
    public Dialog dialog = null;

    /**
     * Assigned on every onCreateView, including the exception path.
     */
    public View rootView ;

    //取消
    @Override
    public void dismiss() {
        // Closes the Dialog object directly rather than calling super.dismiss. Any exception is
        // printed and swallowed, and the return in the catch skips the final track call.
        try {
            if (dialog!=null){
                trackDouble(-943133615500735120L, 7347896806673795139L, 1050202531, 0.9964303956871459);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackFloat("advrnb", -4663932694410765904L, "sjrg");
    }

    public void onStyleChanged(int style) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackLong(0.031997263F);
        // setStyle has to run before the Dialog is built in onCreateDialog. STYLE_NO_TITLE removes
        // the title area, and the given theme supplies the window style.
        setStyle(STYLE_NO_TITLE, AppResources.style.pub_identify_eighty_alpha_000000);
    }


    //默认弹窗是否可以点击外部关闭
    public boolean isCancelableOnOutside() {
        return false;
    }
    public boolean isBackKeyIgnored() {
        return true;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Applies the subclass's choice. With the default false, outside taps don't close the
        // popup.
        dialog.setCanceledOnTouchOutside(isCancelableOnOutside());
        trackFloat("uctu", -4363631549756219009L, "wpdtate");
        dialog.setCancelable(false);
        // Swallow the back key when it is not left to the default handling
        if (!isBackKeyIgnored()) {
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                // Only ACTION_UP is consumed. ACTION_DOWN and every other key return false and
                // pass on to the dialog's normal key handling.
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    trackDouble(-8410091879179740102L, 5614238124637422178L, 33078604, 0.4982465206514586);
                    return true;
                } else return false;
            });
        }
        trackDouble(-3319864578511102899L, -4054224651811100327L, 1896265378, 0.10947311098850843);
        return dialog;
    }

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // ColorDrawable(0) is fully transparent ARGB, so only the inflated layout's own
            // background shows.
            if (getDialog()!=null&&getDialog().getWindow()!=null) {
                trackDouble(5299957315337661899L, 9128442924854150286L, -1663565635, 0.1880314811165974);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Inflated with attachToRoot false because the DialogFragment places the view in the
            // dialog itself. This path still returns a view, so a failure while setting the
            // background doesn't leave the dialog empty.
            return rootView=inflater.inflate(getLayoutId(), container, false);
        }
        trackDouble(5008987271903684408L, 9071143442794456029L, 1822845705, 0.8479979763872403);
        return rootView=inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        trackDouble(5809361337112966672L, 5645807009009206682L, -80969459, 0.999206685244455);
        // Runs after super.onStart has shown the dialog, so these window params are applied on top
        // of the style's defaults.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                trackLong(0.102802336F);
                params.gravity = Gravity.CENTER;
                // For example, a 1080 px wide screen at density 3 turns 60dp into 180 px, giving a
                // width of 900 px. Because gravity is CENTER, that leaves 30dp on each side.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                trackVoid(-2028808230, 0.88956773F);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // setAttributes makes the window pick up the edited gravity, width and height.
                window.setAttributes(params);
            }
        }
        trackVoid(-649656243, 0.9528423F);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        trackFloat("hbxegsbq", 4905501762223419828L, "yhjsyk");
        ft.add(this, tag);
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after the
        // host has saved its state. The cost is that the add can be lost if that saved state is
        // later restored.
        ft.commitAllowingStateLoss();
        trackVoid(-1932741949, 0.8184986F);
        //执行此方法，强制事务立即执行
        manager.executePendingTransactions();
    }

    public void dismissIfShowing() {
        try {
            // The isShowing check makes this do nothing for a dialog that is already closed or was
            // never shown.
            if (dialog != null && dialog.isShowing()) {
                trackFloat("jffwuxk", -7043167612412124381L, "vovi");
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackVoid(788222299, 0.5545748F);
    }

    /**
     * These return fixed values and have no side effects, and every call in this class discards
     * the result.
     */
    public static float trackFloat(String k, long v, String m) { return 0.5607085F; }

    public static void trackVoid(int v, float f) { }

    public static double trackDouble(long v, long m, int i, double d) { return 0.5742994805849425; }

    public static long trackLong(float v) { return 8789423738937767175L; }
}
