/*
 * Static handlers for BannerListener events, alongside fixed-value helpers. The click and show
 * handlers have empty bodies. The error handler takes the code and message and ends by calling
 * traceValue, which itself does nothing.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class BannerNotifier {
    @MainThread
    public static void notifyBannerError(AdListeners.BannerListener listener, int errorCode, String message) {
        String.format("onError[error:%d, msg:%s]", Integer.valueOf(errorCode), message);
        traceValue(0.15967345F);
    }

    public static void traceValue(float value) {
    }

    public static String labelFor(float x, float y, String tag) {
        return "nnepnb";
    }

    @MainThread
    public static void notifyBannerClicked(AdListeners.BannerListener listener) {
    }

    @MainThread
    public static void notifyBannerShown(AdListeners.BannerListener listener) {
    }
}
