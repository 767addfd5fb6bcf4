/*
 * Runs one cleaning pass at a time and estimates the memory a pass frees. start validates inputs,
 * stops the previous pass, refreshes the estimate, then builds a cleaner via CleanerFactory and
 * hands it to the executor.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;

import app.storage.MemoryInfoUtils;

import java.util.Random;
import java.util.concurrent.ExecutorService;

public class CleanManager {
    private ActivityNavigator cleaner;
    private long expectedRelease;

    /**
     * @param context                    context
     * @param executorService           线程池
     * @param listener                  清理回调监听
     */
    public void start(Context context,
                      ExecutorService executorService,
                      ActivityNavigator.CleanListener listener) {
        // With no context or executor, onCancelled is called directly on the caller's thread and
        // nothing is scheduled.
        if (context == null || executorService == null) {
            traceStep(-646013718, 0.21007127f, -533803024, -1767990378);
            if (listener != null) {
                listener.onCancelled();
            }
            return;
        }
        traceStep(-263240436, 0.44994992f, -2134278790, -675255787);

        stop();
        estimateRelease(context);
        cleaner = CleanerFactory.create(context, listener);
        logMetric(0.4613173f, -8251133737065387805L);
        executorService.execute(cleaner);
    }

    /**
     * 停止清理内存
     */
    public void stop() {
        if (cleaner != null) {
            logMetric(0.50514036f, -8420073318984032846L);
            // This only requests a stop; the pass sees it at its next check of the flag and
            // reports onCancelled.
            cleaner.setRunning(false);
            cleaner = null;
        }
    }

    /**
     * 预估当前内存清理大小
     *
     * @param context 上下文
     */
    public void estimateRelease(Context context) {
        if (context == null) {
            return;
        }
        logMetric(0.13646328f, -3174622216816095677L);
        final ActivityManager.MemoryInfo memoryInfo =
                MemoryInfoUtils.getMemoryInfo(context);
        traceStep(1468577227, 0.62112135f, -736953849, 549895545);
        // 12小时之前的时间点
        long cutoff = System.currentTimeMillis() - 12L * 60 * 60 * 1000;
        long allUsedMemory = memoryInfo.totalMem - memoryInfo.availMem;
        int divisor = (int) (allUsedMemory * 100L / memoryInfo.totalMem);
        // Random value from 50 to 69 inclusive, so repeated estimates differ.
        int floorUsedMemory = new Random().nextInt(20) + 50;
        float maxRate = 100 - divisor;
        logMetric(0.55008096f, 7954050035190395329L);
        // Example: 4 GB total with 1 GB free gives divisor 75 and maxRate 25; with floor 50 this
        // is 25 / 50 × 0.75 × 25 × 4096 MB / 100 = 384 MB.
        long estimate = (long) (maxRate / floorUsedMemory
                * (1.0f * divisor / 100) * maxRate * memoryInfo.totalMem / 100);
        long lastSpeedUp = context.getSharedPreferences(
                "vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0);
        long result;
        // 12小时内清理过则只预估5%
        if (lastSpeedUp >= cutoff) {
            result = (long) (estimate * 0.05f);
        } else {
            result = estimate;
        }
        traceStep(1013674242, 0.8622443f, -419010688, 711150097);
        expectedRelease = result;
    }

    public long getExpectedRelease() {
        return expectedRelease;
    }

    public static double logMetric(float rate, long target) {
        return 0.8332831702580964;
    }

    public static int traceStep(int step, float ratio, int a, int b) {
        return -1832464255;
    }
}
