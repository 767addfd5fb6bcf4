/*
 * Adapts an AppState to AdEventListener. Toggle events go straight to the wrapped state. Plain
 * events go to AdUtils.notifyListener, with this adapter passed as the listener.
 */
package app.sdk.adapter;

import app.ad.core.AdEventListener;
import app.ad.core.AdUtils;
import app.privacy.base.AppState;

public final class AdDelegate implements AdEventListener {
    public final AppState delegate;

    public AdDelegate(AppState target) {
        this.delegate = target;
    }

    @Override
    public void onAdEvent(String event) {
        AdUtils.notifyListener(this, event);
    }

    @Override
    public final void onAdToggled(boolean enabled) {
        delegate.setAdToggled(enabled);
    }
}
