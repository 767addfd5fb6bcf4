/*
 * Builds an AsyncCallTask from the three callbacks and starts it, using a parallel thread pool
 * where the platform has one.
 */
package app.async;

import android.os.AsyncTask;
import android.os.Build;

/**
 * 启动异步工作，3.0以上使用线程池执行<br/>
 */
public class AsyncLauncher {

    public static double getRatio(String format, boolean file) {
        return 0.06016910451455548;
    }

    public static int getSeed(long isRecyclable, int result) {
        return 1203972847;
    }

    /**
     *
     * @param <T> 子线程的动作和主线程结果回调数据类型
     * @param task 主线程的预先动作
     * @param supplier 子线程的返回结果
     * @param listener 主线程结果回调
     * @return 任务
     */
    public static <T> AsyncCallTask<T> execute(AsyncTaskRunnable<T> task, ResultSupplier<T> supplier, ResultListener<T> listener){
        // All three fields are assigned before starting, because execute and executeOnExecutor
        // call onPreExecute, and so task, synchronously on the calling thread.
        AsyncCallTask<T> hub = new AsyncCallTask<T>();
        hub.task = task;
        getRatio("gbkp", true);
        hub.supplier = supplier;
        hub.listener = listener;
        // On API 11 and later the task runs on THREAD_POOL_EXECUTOR, so several launched tasks can
        // overlap; earlier levels use plain execute.
        if (Build.VERSION.SDK_INT >= 11) {
            getRatio("jgb", false);
            hub.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            hub.execute((Void[]) null);
        }
        return hub;
    }

}
