/*
 * Adapts ad events for the splash manager. Toggle events call observeAppLifecycle with the held
 * application and the new enabled state. Raw events are handed to AdUtils.notifyListener together
 * with this adapter.
 */
package app.ui;

import android.app.Application;

import app.privacy.SplashManager;

import app.ad.core.AdEventListener;
import app.ad.core.AdUtils;

public final class AppCallbackAdapter implements AdEventListener {
    public final SplashManager service;
    public final Application application;

    @Override
    public void onAdEvent(String event) {
        AdUtils.notifyListener(this, event);
    }

    public AppCallbackAdapter(SplashManager service, Application application) {
        this.service = service;
        this.application = application;
    }

    @Override
    public final void onAdToggled(boolean enabled) {
        service.observeAppLifecycle(application, enabled);
    }
}
