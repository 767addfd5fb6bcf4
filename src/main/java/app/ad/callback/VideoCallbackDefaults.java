/*
 * Empty static bodies act as the default no-op handlers for a video callback's skip, show and
 * bar-click events.
 */
package app.ad.callback;

import vch.qqf.common.ad.listen.IAdCallback;

public final class VideoCallbackDefaults {

    public static void $default$onVideoSkip(IAdCallback.IVideoCallback callback) {}

    public static void $default$onVideoShow(IAdCallback.IVideoCallback callback, String adId) {}

    public static void $default$onAdVideoBarClick(IAdCallback.IVideoCallback callback) {}
}
