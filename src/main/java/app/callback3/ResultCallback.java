/*
 * Callback that receives a CheckinConfig when an operation completes.
 */
package app.callback3;

import checkin.CheckinConfig;

public interface ResultCallback {
    void onComplete(CheckinConfig config);
}
