/*
 * Adapts AdListeners.AdListener to a splash listener. Only the response result reaches the owner,
 * through onSplashCallback. Show, click and error events are passed, along with this adapter, to
 * the matching FeedNotifier method, with the error code and message unchanged.
 */
package ads.listener;

import app.ads2.AdListeners;
import app.ads2.FeedNotifier;
import app.splash.SplashBaseActivity;

public final class FullScreenAdAdapter implements AdListeners.AdListener {
    public final SplashBaseActivity.SplashListener owner;

    public FullScreenAdAdapter(SplashBaseActivity.SplashListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow() {
        FeedNotifier.notifyListenerShown(this);
    }

    @Override
    public void onAdClicked() {
        FeedNotifier.notifyListenerClicked(this);
    }

    @Override
    public final void onResponse(boolean b) {
        owner.onSplashCallback(b);
    }

    @Override
    public void onError(int code, String msg) {
        FeedNotifier.notifyListenerError(this, code, msg);
    }
}
