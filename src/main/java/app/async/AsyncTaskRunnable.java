/*
 * The pre-step that runs on the main thread before background work begins.
 */
package app.async;

/**
 * 主线程快速操作，不可抛出<br/>
 * 自己处理异常好一点
 */
public interface AsyncTaskRunnable<T> {
    public void run() throws Exception;
}
