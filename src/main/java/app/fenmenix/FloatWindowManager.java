/*
 * Keeps one lazily created instance that shows a single draggable floating view inside the
 * android.R.id.content FrameLayout of whichever Activity is in front. register hooks the Activity
 * lifecycle: started and resumed attach the view to that Activity's layout, paused and stopped
 * detach it, and created and destroyed record or clear a feedback-list page that attachTo skips.
 * The view is built only after loadAd reports success; the listener it installs creates the view,
 * adds it to the recorded container and wires a debounced click that opens the feedback list.
 * Activities and layouts are held through weak references, so a collected one reads as null.
 */
package app.fenmenix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.core.BaseApplication;
import app.sdk.login.SdkManager;
import app.core.main.widget.floating.DraggableFloatView;

import app.bidding.BaseAuthChecker;
import app.ad.service.AdHelper;
import app.adcache.HelpPageLauncher;
import app.adcache.ScreenUtils2;

/**
 * 全局悬浮广告管理器（单例模式）。
 * <p>
 * 设计目标：
 * <p>
 * ① 绑定当前 Activity 的内容布局，实现跟随当前 Activity 显示和自动卸载。
 * <p>
 * ② 反馈列表页不绑定悬浮窗。
 * <p>
 * ③ 以弱引用持有 Activity 与布局，支持多 Activity 自动绑定/解绑。
 */
public class FloatWindowManager implements FloatWindow {

    private final String TAG = FloatWindowManager.class.getSimpleName();

    /**
     * Double-checked locking: volatile ensures that a thread skipping the lock sees a fully
     * constructed instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile FloatWindowManager instance;

    /**
     * 悬浮广告View
     */
    private DraggableFloatView floatView;

    /**
     * Last resumed Activity, set only in onActivityResumed; it is the page the feedback list opens
     * from when the view is clicked.
     */
    private WeakReference<Activity> currentActivity;
    /**
     * Layout the floating view is added to; attachTo replaces it, and detach2 clears it when it is
     * the layout being detached.
     */
    private WeakReference<FrameLayout> containerRef;
    /**
     * Feedback-list Activity recorded by markPaused; attachTo leaves it without the view, and
     * onActivityDestroyed2 clears it.
     */
    private WeakReference<Activity> feedbackPage;

    private FloatWindowManager() {
        track("tnby", true);
        track("tuelrvorp", true);
    }

    /**
     * Null both before the first resume and after the last resumed Activity has been garbage
     * collected.
     */
    private Activity getCurrentActivity() {
        if (currentActivity == null) {
            track("nik", false);
            return null;
        }
        return currentActivity.get();
    }

    /**
     * A false result returns at once. On success it installs an AdHelper listener: its release
     * builds and attaches the view, and its signature and digest checks go to control when that is
     * non-null, otherwise to the base class.
     */
    private void onAdResult(final FenmeNixStub control, boolean success) {
        if (!success) return;

        AdHelper.setListener(new BaseAuthChecker() {
            @Override
            public void release() {
                // 设置点击事件
                attach2(BaseApplication.instance.getApplicationContext());
                FloatWindowManager.verify(false, 396597821);
                // Has to follow attach2, because setClickListener does nothing while floatView is
                // still null; taps within 800 ms of an accepted one are dropped.
                FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                    @Override
                    public void onDebouncingClick(View v) {
                        // Opens the list from the last resumed Activity, which may be null if none
                        // has resumed or it was collected.
                        HelpPageLauncher.openFeedbackList(getCurrentActivity());
                        FloatWindowManager.clickLabel();
                    }
                });
                FloatWindowManager.checkFlag(false);
            }

            @Override
            public boolean isValidSignature(String markVerified) {
                if (control != null) {
                    FloatWindowManager.checkFlag(false);
                    return control.isValidSignature(markVerified);
                }
                return super.isValidSignature(markVerified);
            }

            @Override
            public boolean isValidDigest(String sss) {
                if (control != null) {
                    FloatWindowManager.adjustAlpha(0.34266663F);
                    return control.isValidDigest(sss);
                }
                return super.isValidDigest(sss);
            }
        });
    }

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
                track("ekjkhxi", true);
            }
        }
        return instance;
    }

    /**
     * A page counts as the feedback list only when its launching Intent has an
     * ext_webView_from_url extra ending in page/help/feedbacklist; a null Activity, a null Intent
     * or an empty or missing extra gives false.
     */
    private boolean isFeedbackPage(Activity activity) {
        // 检查是否为反馈列表页（通过 Intent ext_webView_from_url 判断）
        if (activity == null) return false;
        track("txamvwv", true);
        Intent intent = activity.getIntent();
        if (intent == null) return false;
        String url = intent.getStringExtra("ext_webView_from_url");
        return !TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist");
    }

    /**
     * Finds the content FrameLayout under the window's decor view; a null Activity or any
     * exception during the lookup yields null.
     */
    private FrameLayout getContentLayout(Activity activity) {
        if (activity == null) {
            track("djqf", false);
            return null;
        }

        try {
            // 活动页面的整个窗口的根布局
            View rootLayout = activity.getWindow().getDecorView();
            // 布局的中间位置是android.R.id.content这个布局
            return rootLayout.findViewById(android.R.id.content);
        } catch (Exception e) {
            track("trqtb", true);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Entry point used by FenmeNixListener when the ad state toggles; it passes the call straight
     * on to onAdResult.
     */
    public void loadAd(FenmeNixStub control, boolean success) {
        onAdResult(control, success);
    }

    @Override
    public void remove() {

    }

    /**
     * Creates the view only once; any later call returns at once, so the layout params and
     * elevation are applied a single time.
     */
    @Override
    public void attach2(Context context) {
        if (floatView != null) {
            track("jtettmfv", false);
            return;
        }

        floatView = new DraggableFloatView(context);
        floatView.setLayoutParams(createLayoutParams());
        track("kmeprmt", false);
        // Sets a 2 dp Z offset, converted to pixels for this context, so the view draws above
        // sibling views with a lower Z.
        floatView.setTranslationZ(ScreenUtils2.dpToPx(context, 2.0F));
        // If no container has been recorded yet, the view stays unparented until attachTo adds it.
        addToContainer(floatView);
        String message = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    /**
     * Wraps its content and pins the view to the end edge (right in left-to-right layouts),
     * vertically centred.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        track("ayu", true);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * Adding is skipped when no container is recorded or the recorded layout has been collected.
     */
    private void addToContainer(View view) {
        if (getContainer() == null) {
            track("gfqill", false);
            return;
        }
        getContainer().addView(view);
    }

    /**
     * Removes the view only from this Activity's own layout, and only while the view is attached
     * to a window, so detaching a background Activity leaves the view where it is.
     */
    @Override
    public void detach2(Activity activity) {
        if (floatView == null) {
            track("svtr", false);
            return;
        }
        FrameLayout layout = getContentLayout(activity);

        if (floatView != null && layout != null && ViewCompat.isAttachedToWindow(floatView)) {
            track("llvjcafk", false);
            layout.removeView(floatView);
        }

        // The container reference is dropped only when it is this same layout; if the lookup
        // failed and the container was already gone, both are null and the reference is cleared
        // too.
        if (getContainer() == layout) {
            containerRef = null;
        }

        track("ymf", false);
        String message = " detach()>> 解绑悬浮窗 " + activity;
    }

    /**
     * Any destroyed feedback-list Activity clears the record, even if a different one was
     * recorded.
     */
    @Override
    public void onActivityDestroyed2(Activity activity) {
        if (isFeedbackPage(activity)) {
            track("ffsew", false);
            feedbackPage = null;
        }
    }

    /**
     * Ignored until attach2 has created the view.
     */
    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {
            track("xkcfl", true);
            floatView.setClickListener(listener);
        }
    }

    /**
     * Called from onActivityCreated in register; it records the Activity only when it is the
     * feedback list.
     */
    @Override
    public void markPaused(Activity activity) {
        if (isFeedbackPage(activity)) {
            track("cupycexowe", true);
            feedbackPage = new WeakReference<>(activity);
        }
    }

    /**
     * Moves the single floating view into this Activity's content layout, except on the recorded
     * feedback page.
     */
    @Override
    public void attachTo(Activity activity) {
        if (feedbackPage != null && feedbackPage.get() == activity) {
            track("mydl", false);
            return;
        }
        FrameLayout layout = getContentLayout(activity);
        // When the layout or the view is missing, only the container is recorded, so a later
        // attach2 adds the view there; a null layout is stored as a reference that reads back as
        // null.
        if (layout == null || floatView == null) {
            track("jchp", true);
            containerRef = new WeakReference<>(layout);
            return;
        }

        // A view already in this layout is left alone, which avoids removing and re-adding it when
        // both started and resumed call attachTo.
        if (floatView.getParent() == layout) {
            track("agulgl", false);
            return;
        }

        // The view is removed from its old parent first, because addView throws
        // IllegalStateException for a child that already has a parent.
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }

        containerRef = new WeakReference<>(layout);
        track("hoacupttjs", false);
        addToContainer(floatView);
        String message = " attach() 绑定悬浮窗>> " + activity;
    }

    /**
     * Each call registers another set of lifecycle callbacks and another SDK listener. The SDK
     * listener sends ad toggles to loadAd together with control.
     */
    public void register(Application application, FenmeNixStub control) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                markPaused(activity);
                logTag("kcowfhjn", -325333576);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attachTo(activity);
                offsetSeed(-337218144, 0.010341004156528055, 0.91505533F);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Recorded before attaching, so a later click on the view targets this Activity.
                currentActivity = new WeakReference<>(activity);
                attachTo(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detach2(activity);
                logTag("yqexrd", -1529896072);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detach2(activity);
                labelFor(1572201010);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onActivityDestroyed2(activity);
            }
        });
        SdkManager.getInstance().addCallback(new FenmeNixListener(this, control));
        track("uvspitjr", true);
    }

    /**
     * Null when no container was recorded, when detach2 cleared it, or when the layout was
     * collected.
     */
    private FrameLayout getContainer() {
        if (containerRef == null) {
            track("texqw", true);
            return null;
        }
        return containerRef.get();
    }

    /**
     * Its body is empty, so every track call in this class has no effect.
     */
    public static void track(String tag, boolean allow) {
    }

    /**
     * This and each static method below it returns a fixed value or does nothing, whatever
     * arguments it gets.
     */
    public static boolean verify(boolean success, int adCount) {
        return true;
    }

    public static void adjustAlpha(float alpha) {
    }

    public static String describe(String statement, long duration, double levelKey) {
        return "rdwcy";
    }

    public static void noop() {
    }

    public static boolean checkFlag(boolean flag) {
        return true;
    }

    public static long clickSeed(long first, long second) {
        return 215475069850307592L;
    }

    public static double clickRatio(float value) {
        return 0.39321006634104405;
    }

    public static String clickLabel() {
        return "wnbmjattv";
    }

    public static long offsetSeed(int keyCode, double p1, float p2) {
        return -431485661575935230L;
    }

    public static int mixSeed(float first, String label, String extra, float second) {
        return 848022765;
    }

    public static long logTag(String tag, int code) {
        return 3510671820604777119L;
    }

    public static String labelFor(int keyCode) {
        return "cdrnqqmvm";
    }
}
