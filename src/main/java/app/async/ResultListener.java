package app.async;

/**
 * 操作结果回调<br/>
 * 主线程运行，不可抛出
 * @param <T>
 */
public interface ResultListener<T> {
    /**
     * Called on the main thread, and file is null when the supplier failed.
     */
    public void onResult(T file);
}
