/*
 * Base for activities that draw edge to edge. onCreate requests the overlay action bar, settles
 * the orientation, lays the window out under a colored status bar, inflates the subclass layout
 * and then pads the top view down by the status bar height. Subclasses supply the layout and may
 * change the color, orientation, padding switch and the view that counts as the toolbar. Two
 * reflection helpers deal with translucent activities on API 26.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate after super.onCreate, and getStatusBarHeight reads it, so calling that
     * method earlier fails.
     */
    public WeakReference<BaseActivity> activityRef;

    public abstract @LayoutRes int getLayoutId();
    public int getStatusBarColor() { return 0; }
    public int getScreenOrientation() { return Configuration.ORIENTATION_PORTRAIT; }
    public boolean isPaddingEnabled() { return true; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is added, which is why this comes
        // ahead of super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);


        // On API 26 a translucent activity has its declared orientation cleared through reflection
        // instead of requesting one. Otherwise an orientation is requested only when the current
        // one differs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            unlockOrientation();
        } else if (getResources().getConfiguration().orientation != getScreenOrientation()) {
            setRequestedOrientation(getScreenOrientation());
        }


        Window window = getWindow();
        // Layout-fullscreen lets the content draw under the status bar, which is why
        // applyStatusBarPadding pushes the top view down afterwards.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());

        setContentView(getLayoutId());

        applyStatusBarPadding();
    }

    private void applyStatusBarPadding() {
        if (!isPaddingEnabled()) {
            return;
        }

        // Falls back to the first child of the content frame, but only if that child is a
        // ViewGroup; a lone plain view gets no padding.
        View topView = getToolbar();
        if (topView == null) {
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                topView = contentView.getChildAt(0);
                if (!(topView instanceof ViewGroup)) {
                    topView = null;
                }
            }
        }

        if (topView == null) {
            return;
        }
        // Adds to the existing top padding instead of replacing it, so this must run once per
        // view; onCreate calls it once, after setContentView.
        topView.setPaddingRelative(topView.getPaddingStart(), topView.getPaddingTop() + getStatusBarHeight(),
                topView.getPaddingEnd(), topView.getPaddingBottom());
    }

    public View getToolbar() {
        return findViewById(R.id.ll_toolbar);
    }


    /**
     * Returns true only when the private field was read and written without an exception.
     */
    private boolean unlockOrientation() {
        Boolean flag = false;
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    private boolean isTranslucentActivity() {
        boolean result = false;
        TypedArray typedArray = null;
        try {
            // Any reflection failure lands in the catch and leaves the result false, and the
            // TypedArray is recycled in finally either way.
            int[] styleable = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            typedArray = this.obtainStyledAttributes(styleable);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
         } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        return result;
    }

    public int getStatusBarHeight() {
        int result = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        // A zero or negative height falls back to 20 dp converted to pixels.
        if (result <= 0) {
            result = QfqDensityUtil.dip2px(activityRef.get(), 20.0F);
        }
        return result;
    }

    public TextView setTextById(@IdRes int id, CharSequence charSequence) {
        // Returns null when no view has that id, so callers must check the result.
        TextView view = findViewById(id);

        if (view != null) {
            view.setText(charSequence);
        }

        return view;
    }

    public void logClassName(String message) {
        getClass().getSimpleName();
        String.valueOf(message);
    }

    public boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }
}
