/*
 * Adapts ad events for the floating window: a toggle passes the stored stub and the flag to the
 * manager's loadAd, which builds the floating view only when the flag is true. Any other event
 * string is handed to AdUtils.notifyListener together with this listener.
 */
package app.fenmenix;

import app.ad.core.AdEventListener;
import app.ad.core.AdUtils;

public final class FenmeNixListener implements AdEventListener {

    public final FloatWindowManager manager;
    public final FenmeNixStub stub;

    public FenmeNixListener(FloatWindowManager manager, FenmeNixStub stub) {
        this.manager = manager;
        this.stub = stub;
    }

    @Override
    public final void onAdToggled(boolean b) {
        manager.loadAd(stub, b);
    }

    @Override
    public void onAdEvent(String event) {
        String msg = event;
        AdUtils.notifyListener(this, msg);
    }
}
