/*
 * Forwards AdListeners.AdListener callbacks. Click, show and error events go to FeedNotifier with
 * this bridge as the listener, while onResponse hands its success flag to the delegate's close
 * method.
 */
package ucab;

import app.ads2.AdListeners;
import app.ads2.FeedNotifier;

import app.checkin.popup.CheckInActivity;

/**
 * Bridges ad listener callbacks; the response goes to CheckInActivity
 */
public final class AdListenerBridge implements AdListeners.AdListener {
    public final CheckInActivity delegate;

    public AdListenerBridge(CheckInActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        FeedNotifier.notifyListenerClicked(this);
    }

    @Override
    public void onAdShow() {
        FeedNotifier.notifyListenerShown(this);
    }

    @Override
    public void onError(int code, String message) {
        FeedNotifier.notifyListenerError(this, code, message);
    }

    @Override
    public final void onResponse(boolean success) {
        // Reads the delegate fixed at construction, so a null delegate makes this call throw.
        delegate.close(success);
    }
}
