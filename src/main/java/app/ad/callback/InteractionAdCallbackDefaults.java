/*
 * Empty static bodies act as the default no-op handlers for the interaction ad callback's error,
 * show and click events, each marked for main-thread use.
 */
package app.ad.callback;

import androidx.annotation.MainThread;

import vch.qqf.common.ad.listen.IAdCallback;

public final class InteractionAdCallbackDefaults {

    @MainThread
    public static void $default$onError(IAdCallback.IInteractionAdCallback callback, int code, String message) {}

    @MainThread
    public static void $default$onAdShow(IAdCallback.IInteractionAdCallback callback) {}

    @MainThread
    public static void $default$onAdClicked(IAdCallback.IInteractionAdCallback callback) {}

}
