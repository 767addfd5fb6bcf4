/*
 * Performs the network call for a request, reporting failure as AppError.
 */
package app.network2;

import app.lib.net.http.request.core.AppError;
import app.lib.net.http.request.core.Request;

public interface ResponseFetcher {
    NetworkResponse fetch(Request<?> request) throws AppError;
}
