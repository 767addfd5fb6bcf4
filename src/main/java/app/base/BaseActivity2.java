/*
 * A base screen that sets the status bar colour, can turn off open and close transition
 * animations, and applies a default screen orientation before subclasses build their views.
 * `onCreate` runs in a fixed order: first the status bar and transition setup, then the Android
 * 8.0 translucent-window check, then `super.onCreate`. It then creates `selfRef` and `uiHandler`,
 * handles orientation, and finally calls `setContentView(getLayoutId())` and `initViews`. On
 * Android 8.0, a translucent or floating window has its fixed orientation cleared through
 * reflection. Later orientation requests for such a window are dropped by the
 * `setRequestedOrientation` override. `onDestroy` removes all pending work from `uiHandler` before
 * the activity goes away.
 */
package app.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.core.AppResources;

import app.adcache.StatusBarUtils;

import app.annotation.Nullable2;

/**
 * 基础Activity类，提供ui工具方法
 */
public abstract class BaseActivity2 extends AppCompatActivity {


    /**
     * Set in `onCreate`; it is weak, so anyone holding it does not keep the destroyed activity in
     * memory.
     */
    public WeakReference<BaseActivity2> selfRef;
    /**
     * Runs on the main looper and is created in `onCreate`, so it is null before then; `onDestroy`
     * removes all of its pending callbacks and messages.
     */
    public Handler uiHandler;

    // 通过反射清除Activity固定的屏幕方向
    private boolean clearFixedOrientation() {
        try {
            // Reads the private `mActivityInfo` field of `Activity`; any reflection failure lands
            // in the catch and returns false, and `onCreate` ignores the result.
            Field activityInfo = Activity.class.getDeclaredField("mActivityInfo");
            getCode();
            activityInfo.setAccessible(true);
            ((ActivityInfo) activityInfo.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfo.setAccessible(false);
            markPoint(0.48620242F, 236077931);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // 判断当前Activity是否为透明或浮动样式
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        TypedArray typedArray = null;
        try {
            markPoint(0.15058321F, 447437860);
            // Loads the platform's internal `Window` styleable array through reflection, so the
            // window attributes of the current theme can be read.
            Class<?> styleClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleClass.getField("Window");

            typedArray = obtainStyledAttributes((int[]) windowField.get(null));

            Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            getCode();

            // The method is invoked with a null receiver, as for a static method; on any exception
            // the result stays false. The finally block recycles the `TypedArray` on both paths.
            isTranslucent = (boolean) isTranslucentOrFloating.invoke(null, typedArray);
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        getSeed();

        return isTranslucent;
    }

    @Override
    public void finish() {
        super.finish();
        markPoint(0.04390794F, 1623661351);
        // The check runs after `super.finish()`, so the zero animations replace the closing
        // transition when a subclass asks for it.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        // 设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this, getThemeColor());
        getSeed();

        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        // Evaluated once and reused below; it matches API 26 exactly, not newer versions, and
        // `isTranslucent()` only runs on that version because `&&` short-circuits.
        boolean translucentOn26 = Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent();
        if (translucentOn26) {
            // This runs before `super.onCreate`, so the cleared orientation is already in place
            // when the platform sets up the activity.
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);

        selfRef = new WeakReference<>(this);
        uiHandler = new Handler(getMainLooper());
        logEvent("ctcrsqn", -1309300747);


        // Android 8.0上透明或浮动的Activity不能固定屏幕方向
        if (!translucentOn26) {
            // A new orientation is requested only when the current configuration differs from the
            // subclass default, which is portrait unless overridden.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                getSeed();
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // The layout is set before `initViews`, so subclasses can look up their views there.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        markPoint(0.42030078F, 1586030805);
    }

    @Override
    public void onDestroy() {
        if (null != uiHandler) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        getSeed();
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Because this guards the override itself, calls from subclasses and from `onCreate` are
        // all dropped on API 26 for translucent or floating windows.
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O) && isTranslucent()) {
            logEvent("vbrb", 658660894);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    // 判断Activity是否已销毁或正在销毁
    public boolean isActivityDestroyed() {
        // Also true while the activity is still finishing, so callers can skip UI work during the
        // closing phase as well.
        return isFinishing()
                || isDestroyed();
    }

    // 获取主题色，子类可重写以自定义
    public int getThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    // 获取Activity的默认屏幕方向，子类可重写（默认竖屏）
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    // 是否需要关闭转场动画
    public boolean hasCustomTransition() {
        return false;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * If the id is not in the current layout, `findViewById` returns null and `setText` throws a
     * NullPointerException.
     */
    public TextView setTextViewText(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        getCode();
        view.setText(text);
        return view;
    }




    /**
     * Does nothing; both arguments are ignored.
     */
    public static void markPoint(float seed, int flag) {
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static double logEvent(String tag, int level) {
        return 0.9463449007354738D;
    }

    /**
     * Always returns the same constant.
     */
    public static long getSeed() {
        return 3176430536070945459L;
    }

    /**
     * Always returns the same constant.
     */
    public static int getCode() {
        return -1091566787;
    }

}
