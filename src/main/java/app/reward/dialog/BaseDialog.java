/*
 * Provides the shared setup for dialogs tied to an Activity: the constructor inflates the subclass
 * layout, styles the window, looks up optional title, message and two button views by fixed ids,
 * and wires the buttons to dismiss and then call onConfirmed or onCancelled. Subclasses supply the
 * layout and fill content in initContent, which runs at the end of the base constructor, so
 * subclass fields set by their own constructors or field initialisers are not yet assigned at that
 * point. show() does nothing while the dialog is already showing or its Activity is finishing or
 * destroyed.
 */
package app.reward.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.res.ResIds;

/**
 * 基础弹框封装<br/>
 * 封装了点击事件、窗口样式等基础功能
 */
public abstract class BaseDialog extends Dialog
{

    public View positiveButton;
    public View negativeButton;
    public TextView titleView;
    public TextView messageView;
    /**
     * A weak reference does not keep the Activity reachable; get() returns null once it is
     * collected.
     */
    public WeakReference<Activity> activityRef;


    public BaseDialog(@NonNull Activity activity)
    {
        this(activity, ResIds.style.QfqDialogTranslucentTheme);
    }

    public BaseDialog(@NonNull Activity activity, int theme)
    {
        super(activity, theme);
        activityRef = new WeakReference<Activity>(activity);
        initViews();
    }

    private void initViews()
    {
        // Without a window nothing is inflated, every view field stays null and initContent is not
        // called.
        if (getWindow() == null)
        {
            return;
        }
        setContentView(getLayoutId());
        applyWindowStyle();

        titleView = findViewById(ResIds.id.tv_title);
        messageView = findViewById(ResIds.id.tv_message);
        positiveButton = findViewById(ResIds.id.btn_positive);
        negativeButton = findViewById(ResIds.id.btn_negative);

        // Each looked-up view is optional; findViewById returns null when the layout lacks the id,
        // so only present buttons get listeners.
        if (positiveButton != null)
        {
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
        }
        if (negativeButton != null)
        {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
        }

        initContent();
    }

    private void onPositiveClick()
    {
        // The dialog is dismissed before the subclass callback runs, so the callback sees it
        // already closed.
        dismiss();
        onConfirmed();
    }

    private void onNegativeClick()
    {
        dismiss();
        onCancelled();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initContent();

    public abstract void onConfirmed();

    public abstract void onCancelled();

    @Override
    public void show()
    {
        if(isFinishedOrDestroyed())
            return;
        super.show();
    }

    /**
     * 设置Window的attributes
     */
    public WindowManager.LayoutParams buildLayoutParams()
    {
        // Edits the window's current attributes object in place; applyWindowStyle writes it back
        // with setAttributes, and the dim amount takes effect only together with FLAG_DIM_BEHIND.
        WindowManager.LayoutParams colorView = getWindow().getAttributes();
        colorView.dimAmount = 0.8F;
        colorView.alpha = 0.95F;
        return colorView;
    }

    /**
     * 判断弹框是否已在展示，或所属Activity是否已销毁/正在结束
     */
    public boolean isFinishedOrDestroyed()
    {
        return (isShowing() || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing())));
    }


    /**
     * 设置状态栏颜色，设置全屏显示，从状态栏顶部开始布局
     */
    public void applyWindowStyle()
    {
        Window window = getWindow();
        WindowManager.LayoutParams attrs = buildLayoutParams();
        window.setAttributes(attrs);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Lets the layout extend under the status bar; the following flags are needed for
        // setStatusBarColor to draw that bar transparent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }

    private int getStatusBarColor()
    {
        return Color.TRANSPARENT;
    }

    public String getClassName()
    {
        return getClass().getName();
    }
}
