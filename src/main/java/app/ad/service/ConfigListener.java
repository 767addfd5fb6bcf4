package app.ad.service;

import sdk.ads.core.api.net.update.UpdateInfo;

/** Receives the update information; null when there is no update. */
public interface ConfigListener {
    void onResult(UpdateInfo info);
}
