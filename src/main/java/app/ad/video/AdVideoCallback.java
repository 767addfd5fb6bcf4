/*
 * Adapts AdListeners.VideoCallback. Show, skip and bar-click events go to AdVideoUtil's bind, stop
 * and reset methods with this callback itself as the argument. onResponse passes its result to the
 * held AdResponder, tagged with the adId given at construction.
 */
package app.ad.video;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;
import app.checkin.activity.AdResponder;

public final class AdVideoCallback implements AdListeners.VideoCallback {


    public final AdResponder callback;
    public final String adId;

    public AdVideoCallback(AdResponder callback, String adId) {
        this.callback = callback;
        this.adId = adId;
    }

    @Override
    public void onVideoShow(String s) {
        AdVideoUtil.bindVideo(this, s);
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
    public final void onResponse(boolean resultCode, String msg) {
        callback.onAdResponse(adId, resultCode, msg);
    }
}
