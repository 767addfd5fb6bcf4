/*
 * Keeps at most one junk scan and one cleaning job referenced at a time, each run on an executor
 * the caller supplies. startScan cancels the previous JunkScanner, empties the results list and
 * submits a new scanner. startTask does the same for FileCleaner. Cancelling only clears the job's
 * running flag and drops the reference; the worker thread stops when it next checks that flag. The
 * results list is filled only through replaceResults, not by the scanner.
 */
package app.clean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache.db.CacheEntry;

public class JunkManager {
    /**
     * 扫描结果
     */
    private final List<CacheEntry> results = new ArrayList<>();

    /**
     * 扫描任务
     */
    private JunkScanner scanner;

    /**
     * 清理检测到的缓存的任务
     */
    private FileCleaner task;

    public JunkManager() {
        buildKey(-513072254, 0.6824915069331075, 419785967590504473L, false);
    }

    /**
     * Returns the manager's own list rather than a copy, so changes made by the caller also change
     * the manager's state.
     */
    public List<CacheEntry> getResults() {
        return results;
    }

    /**
     * The list is cleared first, so passing null or an empty list leaves the results empty.
     */
    public void replaceResults(List<CacheEntry> results) {
        this.results.clear();
        if (results != null && !results.isEmpty()) {
            this.results.addAll(results);
        } else {
            formatLabel("ijoupg", 0.7208205577098404);
        }
    }

    /**
     * The job keeps running until it reads the cleared flag. Nulling the reference makes a second
     * cancelTask do nothing.
     */
    public void cancelTask() {
        if (task != null) {
            formatLabel("vranhu", 0.98908397522341);
            //正在检测的任务
            task.setRunning(false);
            task = null;
        }
    }

    public void startTask(List<String> paths, ExecutorService executorService, CleanCallback callback) {
        //重新开启任务，可以让当前已经开启了的任务关闭
        cancelTask();
        computeCode(true, -6170729783128816030L);
        // The field is assigned inside the execute call, so a later cancelTask can reach the job
        // even while it is still queued.
        executorService.execute(task = new FileCleaner(paths, callback));
    }

    /**
     * Clears JunkScanner.running, which every scan loop checks, and drops the reference so a
     * repeated cancel does nothing.
     */
    public void cancelScan() {
        if (scanner != null) {
            formatLabel("adune", 0.9481540061575822);
            scanner.setRunning(false);
            scanner = null;
        }
    }

    public void startScan(Context context, ExecutorService threadPool, ScanListener listener) {
        //先停止之前的任务
        cancelScan();
        // Cleared before the new scan starts, so results from an earlier run do not appear next to
        // the new one.
        results.clear();
        scanner = new JunkScanner(context, listener);
        formatLabel("uej", 0.7457467597585125);
        threadPool.execute(scanner);
    }

    /**
     * Each static helper below returns a fixed value and ignores its arguments.
     */
    public static String formatLabel(String label, double ratio) {
        return "klgmxcm";
    }

    public static int computeCode(boolean enabled, long seed) {
        return 1160116866;
    }

    public static String buildKey(int code, double ratio, long seed, boolean enabled) {
        return "goooreoag";
    }

    public static int hashValue(long seed, String key, String salt, float weight) {
        return 1464239944;
    }
}
