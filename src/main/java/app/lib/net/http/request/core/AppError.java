package app.lib.net.http.request.core;

/**
 * Failure of a network request: the message or cause, and the time spent on the network.
 */
public class AppError extends Exception {
    private long networkTimeMs;

    public AppError(String message) {
        super(message);
    }

    public AppError(Throwable cause) {
        super(cause);
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }
}
