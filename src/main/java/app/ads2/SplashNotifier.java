/*
 * Static handlers for SplashListener events, together with fixed-value helpers. The shown, closed
 * and dismissed handlers have empty bodies. notifySplashError receives the error code and message
 * and then calls computeSlot with a constant token; computeSlot returns a fixed int regardless of
 * that token. None of the handlers calls a method on the listener.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class SplashNotifier {
    @MainThread
    public static void notifySplashShown(AdListeners.SplashListener listener) {
    }

    public static int computeSlot(long token, boolean flag) {
        return -1224031815;
    }

    @MainThread
    public static void notifySplashClosed(AdListeners.SplashListener listener) {
    }

    public static float scoreValue(long seed, long delta) {
        return 0.025862455F;
    }

    public static float fractionOf(double value, boolean flag, boolean flag2) {
        return 0.170488F;
    }

    @MainThread
    public static void notifySplashError(AdListeners.SplashListener listener, int errorCode, String message) {
        String.format("onError[error:%d, msg:%s]", Integer.valueOf(errorCode), message);
        computeSlot(8459907507837569298L, false);
    }

    @MainThread
    public static void notifySplashDismissed(AdListeners.SplashListener listener) {
    }
}
