/*
 * Adapts a HomeActivity to AdEventListener: ad events are passed to AdUtils.notifyListener with
 * this bridge, and toggles call the activity's elapsedMillis with the new state.
 */
package app.config4;

import app.core.HomeActivity;

import app.ad.core.AdUtils;
import app.ad.core.AdEventListener;

public final class SettingsBridge implements AdEventListener {
    public final HomeActivity settings;
    public SettingsBridge(HomeActivity settings) { this.settings = settings; }

    @Override public void onAdEvent(String event) {
        AdUtils.notifyListener(this, event);
    }

    @Override
    public final void onAdToggled(boolean enabled) {
        settings.elapsedMillis(enabled);
    }
}
