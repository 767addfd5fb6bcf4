package app.async;

/**
 * 耗时操作，子线程工作，可抛出<br/>
 * 自己处理异常好一点
 * @param <T>
 */
public interface ResultSupplier<T> {
    /**
     * Runs on a worker thread, and a thrown exception makes the result null.
     */
    public T call() throws Exception;
}
