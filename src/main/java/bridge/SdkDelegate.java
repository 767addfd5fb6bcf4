/*
 * Adapts ad events for a BaseApplication: each event key is passed to AdUtils.notifyListener along
 * with this delegate, and toggle changes are forwarded to the target's onPrivacyChanged.
 */
package bridge;

import app.ad.core.AdEventListener;
import app.ad.core.AdUtils;

import app.startup.BaseApplication;

public final class SdkDelegate implements AdEventListener {

    public final BaseApplication target;

    public SdkDelegate(final BaseApplication target) {
        this.target = target;
    }

    @Override
    public void onAdEvent(final String key) {
        AdUtils.notifyListener(this, key);
    }

    @Override
    public final void onAdToggled(final boolean enabled) {
        target.onPrivacyChanged(enabled);
    }
}
