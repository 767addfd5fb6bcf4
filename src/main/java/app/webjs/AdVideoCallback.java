/*
 * Adapts ad-service video events to the bridge: a video result goes to
 * AdJsBridge.notifyVideoAdResult, while skip, show and bar-click events hand this instance to
 * AdVideoUtil.
 */
package app.webjs;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;

public final class AdVideoCallback implements AdListeners.VideoCallback {

    public final AdJsBridge bridge;

    public AdVideoCallback(final AdJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(final boolean isSuccess, final String path) {
        bridge.notifyVideoAdResult(isSuccess, path);
    }

    @Override
    public void onVideoSkip() {
        AdVideoUtil.stopVideo(this);
    }

    @Override
    public void onVideoShow(final String title) {
        AdVideoUtil.bindVideo(this, title);
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoUtil.resetVideo(this);
    }
}
