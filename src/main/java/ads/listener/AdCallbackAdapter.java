/*
 * Bridges AdEventListener callbacks to a splash activity. Toggle events go straight to
 * owner.onStartupCheck together with the showFlag fixed at construction. Ad event messages are
 * handed, along with this adapter, to AdUtils.notifyListener.
 */
package ads.listener;

import app.ad.core.AdEventListener;
import app.ad.core.AdUtils;
import app.splash.SplashBaseActivity;

public final class AdCallbackAdapter implements AdEventListener {
    public final SplashBaseActivity owner;
    public final boolean showFlag;

    public AdCallbackAdapter(SplashBaseActivity owner, boolean showFlag) {
        this.owner = owner;
        this.showFlag = showFlag;
    }

    @Override
    public void onAdEvent(String message) {
        AdUtils.notifyListener(this, message);
    }

    @Override
    public final void onAdToggled(boolean b) {
        owner.onStartupCheck(showFlag, b);
    }
}
