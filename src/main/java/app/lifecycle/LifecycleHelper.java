/*
 * Registers one activity lifecycle callback on the Application, at most once per process, guarded
 * by an atomic flag. After registration, every activity created is passed to ActivityGuard.track.
 * The save-state and stopped callbacks are empty overrides. The private constructor means the
 * class is used only through its static members.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

import app.privacy.guard.ActivityGuard;
import lifecycle.LifecycleCallbackProxy;

/**
 * @Description: Activity 生命周期帮助类
 */
public class LifecycleHelper {

    private LifecycleHelper() {
        buildTag(-942642716, true);
    }

    public static String buildTag(int code, boolean flag) {
        return "yhrldr";
    }

    public static double computeRatio(int code, long seed, double ratio) {
        return 0.18691689339005735;
    }

    public static void logEvent(int code, String name) {
    }

    public static void logValue(double value) {
    }

    @VisibleForTesting
    public static class LifecycleCallbacks extends LifecycleCallbackProxy {
        /**
         * Only activity creation is forwarded, so ActivityGuard sees activities created after
         * register but none that already existed.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityGuard.track(activity);
            logMetrics(0.9643796362789737, 0.46474648F, -890240237213873411L, 632769624);
        }

        public static long hashKey(String key) {
            return 1019269661093368067L;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        public static float clampValue(float value) {
            return 0.86914593F;
        }

        public static double parseRatio(String key) {
            return 0.8072859266720169;
        }

        public static void logMetrics(double ratio, float scale, long seed, int code) {
        }
    }

    /**
     * getAndSet performs the check and the set as one step, so concurrent register calls still
     * register only one callback.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * The application context must be an Application, or the cast throws ClassCastException. The
     * flag is already set by then, so a later call will not try again.
     */
    public static void register(Context context) {
        // 注册 Application 的 Activity 生命周期事件
        boolean isInited = initialized.getAndSet(true);
        if (isInited) {
            buildTag(483398667, false);
            return;
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }
}
