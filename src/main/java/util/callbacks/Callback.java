/*
 * Listener for completion, error, cancel, title and ad-configuration events.
 */
package util.callbacks;

import ad.model.AdInfo;

public interface Callback {
    void onDone();
    void onError(String message);
    void onCancel();

    void onTitle(String title);

    void onConfig(AdInfo adInfo);
}
