/*
 * Adapts an IdentifyTipDialog to AdListeners.VideoCallback. The ad's success flag and message go
 * straight to the dialog's onAdResult, while show, bar-click and skip events are handed to
 * AdVideoUtil with this bridge as the argument.
 */
package app.ads.bridge;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;

import app.identify.dialog2.IdentifyTipDialog;

public final class SplashVideoBridge implements AdListeners.VideoCallback {
    public final IdentifyTipDialog dialog;

    public SplashVideoBridge(IdentifyTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean bl, String string) {
        this.dialog.onAdResult(bl, string);
    }

    @Override
    public void onVideoShow(String string) {
        AdVideoUtil.bindVideo(this, string);
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoUtil.resetVideo(this);
    }

    @Override
    public void onVideoSkip() {
        AdVideoUtil.stopVideo(this);
    }
}
