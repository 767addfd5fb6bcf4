/*
 * Static handlers for InteractionListener events, plus fixed-value numeric helpers. Among the
 * listener handlers, only dispatchError has a body: it receives the error code and message and
 * then calls computeWeight. The legacy error, shown, release and result handlers take their
 * arguments and return without acting. None of the handlers calls a method on the listener.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class ErrorNotifier {
    @Deprecated
    @MainThread
    public static void notifyErrorLegacy(AdListeners.InteractionListener listener, int errorCode, String message) {
    }

    @MainThread
    public static void notifyShown(AdListeners.InteractionListener listener) {
    }

    public static void releaseListener(AdListeners.InteractionListener listener) {
    }

    @MainThread
    public static void dispatchError(AdListeners.InteractionListener listener, int errorCode, String message) {
        String.format("onError[error:%d, msg:%s]", errorCode, message);
        computeWeight(0.744655238791109);
    }

    public static float defaultAlpha() {
        return 0.59245676F;
    }

    public static long computeToken(String key, boolean flag, float scale, int value) {
        return 1027488751002994199L;
    }

    public static float computeWeight(double seed) {
        return 0.7310084F;
    }

    @MainThread
    public static void dispatchResult(AdListeners.InteractionListener listener, Object payload) {
    }
}
