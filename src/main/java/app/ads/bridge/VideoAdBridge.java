/*
 * Adapts a SaveOrCopyDialog to AdListeners.VideoCallback. onResponse forwards the success flag and
 * message to the dialog's onAdResult, and the other three video events go to AdVideoUtil with this
 * bridge passed in.
 */
package app.ads.bridge;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;

import app.identify.dialog2.SaveOrCopyDialog;

public final class VideoAdBridge implements AdListeners.VideoCallback {
    public final SaveOrCopyDialog dialog;

    public VideoAdBridge(SaveOrCopyDialog dialog) {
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
