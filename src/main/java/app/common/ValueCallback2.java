package app.common;

import identify.error.CodeException;

/**
 * 通用值回调
 */
public interface ValueCallback2<T> {
    /**
     * Failure arrives as a CodeException, unlike ValueListener, which passes IdentifyException.
     */
    void onResult(T value);
    void onFailure(CodeException failure);
}
