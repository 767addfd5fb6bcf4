/*
 * Adapts AdListeners.VideoCallback for the word result screen. Video show, skip and bar-click
 * events go to AdVideoUtil together with this callback, and the ad response is passed unchanged to
 * the activity's exitWithResult.
 */
package wrap;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;

import app.identify.camera.IdentifyWordResultActivity;

public final class WordResultAdCallback implements AdListeners.VideoCallback {
    public final IdentifyWordResultActivity delegate;

    public WordResultAdCallback(IdentifyWordResultActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onVideoShow(String videoUrl) {
        AdVideoUtil.bindVideo(this, videoUrl);
    }

    @Override
    public void onVideoSkip() {
        AdVideoUtil.stopVideo(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoUtil.resetVideo(this);
    }

    @Override
    public final void onResponse(boolean success, String data) {
        delegate.exitWithResult(success, data);
    }
}
