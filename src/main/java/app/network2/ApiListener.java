package app.network2;

import app.lib.net.http.request.core.AppError;

/**
 * A parsed request result, and the two callbacks a request reports to.
 */
public class ApiListener<T> {
    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onError(AppError error);
    }

    /** The parsed result. */
    public final T data;

    public ApiListener(T data) {
        this.data = data;
    }
}
