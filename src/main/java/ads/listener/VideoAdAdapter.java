/*
 * Adapts AdListeners.VideoCallback to a splash listener. onResponse passes its flag and message to
 * owner.onSplashError. Bar-click, show and skip events go, along with this adapter, to
 * AdVideoUtil's resetVideo, bindVideo and stopVideo respectively.
 */
package ads.listener;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;
import app.splash.SplashBaseActivity;

public final class VideoAdAdapter implements AdListeners.VideoCallback {
    public final SplashBaseActivity.SplashListener owner;

    public VideoAdAdapter(SplashBaseActivity.SplashListener owner) {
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
