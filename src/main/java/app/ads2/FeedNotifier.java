/*
 * Targets of AdListener's default click, show and error methods. All three take the listener and
 * return without acting, and computeId ignores its inputs and returns a fixed value.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class FeedNotifier {
    @MainThread
    public static void notifyListenerError(AdListeners.AdListener listener, int errorCode, String message) {
    }

    public static long computeId(int a, int b, int c, String tag) {
        return -8565419178889963571L;
    }

    @MainThread
    public static void notifyListenerShown(AdListeners.AdListener listener) {
    }

    @MainThread
    public static void notifyListenerClicked(AdListeners.AdListener listener) {
    }
}
