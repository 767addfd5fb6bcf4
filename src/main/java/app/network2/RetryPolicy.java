/*
 * Gives a request's timeout and retry count, and an onError hook that may throw AppError.
 */
package app.network2;

import app.lib.net.http.request.core.AppError;

public interface RetryPolicy {
    int getTimeout();

    int getRetryCount();

    void onError(AppError error) throws AppError;
}
