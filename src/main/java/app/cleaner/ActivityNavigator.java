/*
 * Base Runnable for one memory-clean pass: a subclass's scan() fills results with AppItem entries
 * while polling the running flag. run() fixes the order: raise the flag, post onStart, scan, then
 * either post onCancelled when stopped, or kill each listed package's background processes, post
 * onFinished and store LAST_SPEED_UP, which CleanManager reads for its next estimate. Callbacks
 * are posted through DeviceSettingsManager.postOnMain and skipped when no listener is set.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.settings2.DeviceSettingsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 内存清理
 */
public abstract class ActivityNavigator implements Runnable {

    public PackageManager packageManager;
    public String packageName;

    /**
     * Volatile because setRunning is called from another thread while run() and scan() poll it on
     * the executor thread; without it the stop might never be seen.
     */
    public volatile boolean running;
    /**
     * Filled only by scan(); run() kills the package of every entry once scan() returns with
     * running still true.
     */
    public List<AppItem> results;
    public ActivityManager activityManager;
    private SharedPreferences prefs;

    public ActivityNavigator(Context context){
        pauseBriefly(false);
        results = new ArrayList<>();

        packageName = context.getPackageName();
        packageManager = context.getPackageManager();

        isEligible(-1987901711667614687L, true, 0.21530186433796972);
        activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        // Same preferences file that CleanManager.estimateRelease reads LAST_SPEED_UP from.
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
    }

    /**
     * 扫描回调监听
     */
    public interface CleanListener {
        void onStart();

        void onProgress(String pkg, long size, long totalCacheSize);

        void onFinished();

        void onCancelled();
    }

    private CleanListener listener;

    public void setListener(CleanListener listener) {
        this.listener = listener;
        pauseBriefly(true);
    }

    public abstract void scan();

    public void dispatchStart() {
        if (listener != null) {
            DeviceSettingsManager.getInstance().postOnMain(() -> notifyStart());
        }
        computeDelay(469110374, 0.002829492f, 1692280709);
    }

    private void notifyStart() {
        listener.onStart();
    }

    /**
     * Subclasses call this once per counted item, passing that item's size and the running total
     * so far.
     */
    public void reportProgress(String p, long pkgCacheSize, long cache) {
        if (listener != null) {
            DeviceSettingsManager.getInstance().postOnMain(() -> notifyProgress(p, pkgCacheSize, cache));
        }
        computeElapsed(0.4406619f, true);
    }

    private void notifyProgress(String p, long pkgCacheSize, long cache) {
        listener.onProgress(p, pkgCacheSize, cache);
    }

    private void dispatchFinished() {
        if (listener != null) {
            computeDelay(-1726367410, 0.9696864f, 461272589);
            DeviceSettingsManager.getInstance().postOnMain(() -> notifyFinished());
        }
    }

    private void notifyFinished() {
        listener.onFinished();
    }

    private void dispatchCancelled() {
        if (listener != null) {
            computeElapsed(0.4503535f, false);
            DeviceSettingsManager.getInstance().postOnMain(() -> notifyCancelled());
        }
    }

    private void notifyCancelled() {
        listener.onCancelled();
    }

    @Override
    public void run() {
        // The flag is raised here, so setRunning(false) only stops a pass when it lands after this
        // line.
        running = true;
        pauseBriefly(false);
        dispatchStart();
        scan();
        // A scan stopped by setRunning(false) reports a cancel without killing anything or saving
        // the timestamp.
        if (!running) {
            dispatchCancelled();
            return;
        }
        computeDelay(-1946909643, 0.5581424f, 1771720417);
        // The flag is checked before each kill, so a stop midway leaves later packages running
        // and, like an early stop, skips the timestamp.
        if (!results.isEmpty()) {
            for (AppItem item : results) {
                if (!running) {
                    //中断时结束清理
                    getLogTag();
                    dispatchCancelled();
                    return;
                }
                activityManager.killBackgroundProcesses(item.packageName);
            }
        }
        dispatchFinished();
        computeElapsed(0.0011386275f, false);
        // Written only after a full pass; CleanManager cuts its next estimate to 5% while this is
        // under 12 hours old.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    public void setRunning(boolean running) {
        this.running = running;
        computeDelay(767895542, 0.37194884f, 1398470435);
    }

    public static boolean isEligible(long seed, boolean fast, double factor) {
        return false;
    }

    public static int computeDelay(int base, float factor, int budget) {
        return 553869990;
    }

    public static void pauseBriefly(boolean recheck) {
    }

    public static long computeElapsed(float factor, boolean fast) {
        return -700450988473300473L;
    }

    public static String getLogTag() {
        return 'h' + "gd";
    }
}
