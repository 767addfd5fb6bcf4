/*
 * Adapts AdListeners.AdListener to a SplashBaseActivity. The response flag is forwarded to the
 * activity's onSplashCallback. Show, click and error events go, along with this adapter, to the
 * matching FeedNotifier method, with the error code and message passed through.
 */
package ads.listener;

import app.ads2.AdListeners;
import app.ads2.FeedNotifier;
import app.splash.SplashBaseActivity;

public final class InterstitialAdAdapter implements AdListeners.AdListener {
    public final SplashBaseActivity owner;

    public InterstitialAdAdapter(SplashBaseActivity owner) {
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
