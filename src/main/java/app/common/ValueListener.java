/*
 * Generic result callback: onResult receives the value and onFailure receives an
 * IdentifyException.
 */
package app.common;

import identify.error.IdentifyException;

public interface ValueListener<T> {
    void onResult(T value);

    void onFailure(IdentifyException exception);
}
