/*
 * Keeps one process-wide helper that picks an ImmersiveApi implementation by API level and ROM
 * checks, then forwards status bar and immersive calls to it. createDelegate builds the delegate
 * lazily, from the window of the first call that needs it, and keeps it for the rest of the
 * process. Every apply, restore, clear and refresh method creates the delegate if needed and then
 * forwards to it; applyWithListener also chooses restore or applyImmersive by orientation. The
 * attach listener methods rerun one of these each time the decor view attaches.
 */
package app.statusbar;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.build.StringDecoder.DecryptHelper;

import app.compat.window.DefaultWindowImpl;
import app.compat.window.VendorWindowImpl;
import app.compat.window.LegacyWindowImpl;
import app.compat.window.BaseWindowImpl;
import app.compat.window.ReflectiveWindowHandler;
import app.compat.window.Api28WindowImpl;
import app.compat.window.CutoutWindowHandler;
import app.compat.window.CutoutWindowImpl;

import statusbar.util.StatusBarUtils;
import statusbar.util.RomChecker;

import immersive.ImmersiveApi;
import immersive.InfoCallback;

/**
 * Android窗口兼容性辅助工具类
 * 提供沉浸式布局适配（状态栏+导航栏交互）与全屏控制
 */
public class WindowInsetsHelper {

    /**
     * Set once under the class lock with double-checked locking; volatile makes the fully built
     * instance visible to other threads.
     */
    private static volatile WindowInsetsHelper instance;
    /**
     * Assigned only by createDelegate, which returns early once it is set, so the first choice
     * stays for the life of the instance.
     */
    private ImmersiveApi delegate; // 处理器实例
    /**
     * Cached answer of isImmersive. It is returned only after initialized is set, which happens
     * only when no delegate could be created.
     */
    private boolean lastResult;
    private boolean initialized;
    // 系统版本检测阈值
    public static final int MIN_SDK_LIMIT = 28; // Android 9 (Pie)

    /**
     * API level read once in the static block below and used by createDelegate.
     */
    private static final int sdkInt;

    // 解码得到的常量字符串
    public static final String ROM_KEY_A = DecryptHelper.decrypt(
            new byte[]{},
            new byte[]{}
    );
    public static final String ROM_KEY_B = DecryptHelper.decrypt(
            new byte[]{},
            new byte[]{}
    );

    static {
        sdkInt = Build.VERSION.SDK_INT;
    }

    /**
     * 获取处理器实例（单例模式）
     *
     * @return 窗口兼容管理实例
     */
    public static WindowInsetsHelper getInstance() {
        // Runs on every call, so it overrides an earlier setDebug(false);
        // getInstance().setDebug(false) keeps false only until the next getInstance call.
        StatusBarUtils.lightStatusBarEnabled = true;
        if (instance == null) {
            synchronized (WindowInsetsHelper.class) {
                if (instance == null) {
                    instance = new WindowInsetsHelper();
                }
            }
        }
        return instance;
    }

    private WindowInsetsHelper() {
        delegate = null;
    }

    /**
     * 重置全屏状态
     *
     * @param activity 目标Activity实例
     */
    public void resetFullscreen(Activity activity) {
        resetInsets(activity);
    }

    /**
     * 添加视图挂载状态监听
     * 视图重新挂载时恢复全屏
     *
     * @param activity 目标Activity
     */
    public void attachDetachListener(Activity activity) {
        // Each call adds a new listener that runs resetInsets on every attach and is never
        // removed, so calling this twice applies the style twice per attach.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                resetInsets(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // 无操作
            }
        });
    }

    /**
     * 设置调试模式
     *
     * @param enabled 是否启用调试
     * @return 当前实例（支持链式调用）
     */
    public WindowInsetsHelper setDebug(boolean enabled) {
        StatusBarUtils.lightStatusBarEnabled = enabled;
        return this;
    }

    /**
     * 创建窗口处理策略实例
     *
     * @param window 当前窗口对象
     */
    private void createDelegate(Window window) {
        // Returns at once if a delegate exists. Otherwise the checks below assign exactly one
        // implementation, and later calls with other windows reuse it.
        if (delegate != null) {
            return;
        }
        // Below API 26 no ROM checks run and the base implementation is used.
        if (sdkInt < Build.VERSION_CODES.O) {
            delegate = new BaseWindowImpl(); // Android 8.0以下版本
            return;
        }

        // 厂商ROM检测
        RomChecker romChecker = RomChecker.getInstance();

        // Android 8.0至9.0版本适配
        if (sdkInt < MIN_SDK_LIMIT) {
            // For API 26 and 27 the checks run in this order and the first true one wins. For
            // example, a device where both hasSystemProperty and isManufacturer are true gets
            // LegacyWindowImpl, not CutoutWindowImpl.
            if (romChecker.isMatchingManufacturer()) {
                delegate = new VendorWindowImpl(); // 特定厂商处理
            } else if (romChecker.hasSystemProperty()) {
                delegate = new LegacyWindowImpl();
            } else if (romChecker.hasVendorProperty()) {
                delegate = new ReflectiveWindowHandler();
            } else if (romChecker.isManufacturerAlt()) {
                delegate = new CutoutWindowHandler();
            } else if (romChecker.isManufacturer()) {
                delegate = new CutoutWindowImpl();
            } else {
                delegate = new BaseWindowImpl();
            }
            return;
        }

        // Android 9.0及以上版本
        if (romChecker.isMatchingManufacturer()) {
            // From API 28 only isMatchingManufacturer matters; every other device gets
            // DefaultWindowImpl.
            delegate = new Api28WindowImpl(); // 厂商定制方案
        } else {
            delegate = new DefaultWindowImpl(); // 标准实现
        }
    }

    /**
     * 判断屏幕方向
     */
    private boolean isPortrait(Activity activity) {
        Configuration config = activity.getResources().getConfiguration();
        // Only ORIENTATION_PORTRAIT counts as portrait, so landscape and an undefined orientation
        // both lead applyWithListener to applyImmersive.
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight(Window window) {
        // Computed from the window's context by StatusBarUtils without creating or using the
        // delegate.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * 应用系统窗口配置
     *
     * @param activity 目标Activity
     */
    public void applyInsets(Activity activity) {
        applyWithoutListener(activity);
    }

    /**
     * 应用沉浸式样式
     *
     * @param activity 目标Activity
     */
    public void applyWithoutListener(Activity activity) {
        applyWithListener(activity, null);
    }

    /**
     * 恢复系统窗口样式
     *
     * @param activity 目标Activity
     */
    public void restoreInsets(Activity activity, InfoCallback callback) {
        // Creates the delegate from this activity's window on first use, then forwards to
        // applyWithCallback. resetInsets and resetFullscreen reach here with a null callback.
        if (delegate == null) {
            createDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.applyWithCallback(activity, callback);
        }
    }

    /**
     * 重置窗口样式
     *
     * @param activity 目标Activity
     */
    public void resetInsets(Activity activity) {
        restoreInsets(activity, null);
    }

    /**
     * 刷新窗口样式
     *
     * @param activity 目标Activity
     */
    public void refreshInsets(Activity activity) {
        if (delegate == null) {
            createDelegate(activity.getWindow());
        }
        if (delegate != null) {
            // Forwards to the delegate's reset, unlike resetInsets, which calls applyWithCallback.
            delegate.reset(activity);
        }
    }

    /**
     * 添加视图挂载状态监听
     * 视图重新挂载时应用沉浸式
     *
     * @param activity 目标Activity
     */
    public void attachRestoreListener(Activity activity) {
        // On every attach this reapplies the orientation-dependent style without a callback; like
        // the other attach helpers, each call adds one more listener.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyWithoutListener(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // 无操作
            }
        });
    }

    /**
     * 判断窗口是否启用沉浸式
     *
     * @param window 当前窗口
     * @return true表示已启用
     */
    public boolean isImmersive(Window window) {
        // The cache is only used in the no-delegate case. When a delegate exists, initialized
        // stays false, so each call asks isLightStatusBar again and overwrites lastResult.
        if (initialized) {
            return lastResult;
        }
        // 首次调用时创建处理器
        if (delegate == null) {
            createDelegate(window);
        }
        // 无可用处理器
        if (delegate == null) {
            lastResult = false;
            initialized = true;
            return lastResult;
        }

        lastResult = delegate.isLightStatusBar(window);
        return lastResult;
    }

    /**
     * 获取系统顶部窗口边距
     *
     * @param window 目标窗口
     * @return 边距像素值
     */
    public int getNavigationBarHeight(Window window) {
        // Returns the delegate's getTopInset value for the window, or 0 when no delegate is
        // available.
        if (delegate == null) {
            createDelegate(window);
        }
        if (delegate == null) {
            return 0;
        }
        return delegate.getTopInset(window);
    }

    /**
     * 应用沉浸式并设置状态回调
     *
     * @param activity 目标Activity
     * @param callback 状态监听器
     */
    public void applyWithListener(Activity activity, InfoCallback callback) {
        if (delegate == null) {
            createDelegate(activity.getWindow());
        }

        if (delegate == null) {
            return;
        }

        // Orientation is checked on each call, not cached: portrait goes to restore, any other
        // orientation to applyImmersive.
        if (isPortrait(activity)) {
            delegate.restore(activity, callback); // 竖屏模式
        } else {
            delegate.applyImmersive(activity, callback); // 横屏模式
        }
    }

    /**
     * 清除窗口样式
     *
     * @param activity 目标Activity
     */
    public void clearInsets(Activity activity, InfoCallback callback) {
        if (delegate == null) {
            createDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.clear(activity, callback);
        }
    }

    /**
     * 添加视图挂载状态监听，重新应用沉浸式配置
     *
     * @param activity 目标Activity
     * @param callback 状态监听器
     */
    public void addAttachListener(Activity activity, InfoCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {
                // Keeps the activity and callback referenced for as long as the decor view holds
                // this listener.
                restoreInsets(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // 无操作
            }
        });
    }

    /**
     * 添加视图挂载状态监听，保持屏幕方向一致性
     *
     * @param activity 目标Activity
     * @param callback 状态监听器
     */
    public void attachOrientationListener(Activity activity, InfoCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Orientation is read at attach time, so a reattach after rotation picks the
                // matching restore or applyImmersive path.
                applyWithListener(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // 无操作
            }
        });
    }
}
