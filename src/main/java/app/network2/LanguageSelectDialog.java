package app.network2;

import app.lib.net.http.request.core.AppError;
import app.lib.net.http.request.core.Request;

/**
 * Hands a request's result or failure to its listeners (NetworkDispatcher's delivery).
 */
public interface LanguageSelectDialog {
    void postResponse(Request<?> request, ApiListener<?> response);

    void postError(Request<?> request, AppError error);
}
