/*
 * Adapts AdListeners.VideoCallback to a SplashBaseActivity. onResponse passes its flag and message
 * to owner.onSplashError. Bar clicks, video show and skip are delegated, along with this adapter,
 * to AdVideoUtil's resetVideo, bindVideo and stopVideo.
 */
package ads.listener;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;
import app.splash.SplashBaseActivity;

public final class RewardAdAdapter implements AdListeners.VideoCallback {
    public final SplashBaseActivity owner;

    public RewardAdAdapter(SplashBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoUtil.resetVideo(this);
    }

    @Override
    public final void onResponse(boolean b, String msg) {
        owner.onSplashError(b, msg);
    }

    @Override
    public void onVideoShow(String msg) {
        AdVideoUtil.bindVideo(this, msg);
    }

    @Override
    public void onVideoSkip() {
        AdVideoUtil.stopVideo(this);
    }
}
