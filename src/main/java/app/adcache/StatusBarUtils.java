/*
 * Makes an activity's status bar transparent with content drawn beneath it, or sets the bar to a
 * given colour. setStatusBarColor first checks that the window draws system bar backgrounds. If it
 * does not, it runs setTransparentStatusBar to set that flag, the layout flags and the cutout
 * mode, and then applies the requested colour, which replaces the transparent one. A null activity
 * or window makes either call return without changes.
 */
package app.adcache;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * 设置透明状态栏的完整实现
     * 包含：
     * <p>
     * 1. 透明状态栏
     * <p>
     * 2. 内容延伸至状态栏区域
     * <p>
     * 3. 支持刘海屏适配（Android 9.0+）
     *
     * @param activity 目标 Activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            windowStateLogic(0.79499304f, true, true, 0.32104266f);
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            recordEvent("trqkv", -2682434507508828489L, 1805817368036279968L);
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // the reported insets constant. setSystemUiVisibility replaces the whole value, so any
            // earlier flags on the decor view, such as a light status bar, are cleared.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(flags);

            // 清除半透明状态栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A status bar colour takes effect only with DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // TRANSLUCENT_STATUS cleared, which is why those two window flag changes run first.
            window.setStatusBarColor(Color.TRANSPARENT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getFlagMask(0.045250237f, 0.13669974f);
                WindowManager.LayoutParams lp = window.getAttributes();
                // SHORT_EDGES lets the window extend into a display cutout along the short screen
                // edges, so the transparent bar also covers a notch area.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
        }
        windowStateLogic(0.64340794f, false, false, 0.7315128f);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // 防御性空指针检查
        if (activity == null) {
            recordEvent("rohus", 6089407754471654660L, 854317343236372417L);
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            isSupported(-581771732, 0.3244928f, 0.8409873876926679, 0.6456519175897237);
            return;
        }

        // 确保窗口支持状态栏颜色设置
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            recordEvent("fubkwhrmtc", 5918336492258563005L, 7075572792760673363L);
            // 重置为可绘制系统栏背景状态
            setTransparentStatusBar(activity);
        }

        // 执行状态栏颜色设置
        window.setStatusBarColor(color);
    }

    public static void windowStateLogic(float mLastAppId, boolean mLastAppName, boolean mLastAdvType, float mLastAppId2) {
    }

    public static boolean isSupported(int mLastAppId, float mLastAppName, double mLastAdvType, double mLastAppId2) {
        return true;
    }

    public static void recordEvent(String mLastAppId, long mLastAppName, long mLastAdvType) {
    }

    public static long getFlagMask(float mLastAppId, float mLastAppName) {
        return -4586109126364989092L;
    }
}
