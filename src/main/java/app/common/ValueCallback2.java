package app.common;

import identify.error.IdentifyFailure;

/**
 * 通用值回调
 */
public interface ValueCallback2<T> {
    /**
     * Failure arrives as an IdentifyFailure, unlike ValueListener, which passes IdentifyException.
     */
    void onResult(T value);
    void onFailure(IdentifyFailure failure);
}
