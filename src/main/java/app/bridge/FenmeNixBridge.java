/*
 * Callback contract for reporting progress, completion, errors, show and close events, and for
 * supplying an Activity and logging named events.
 */
package app.bridge;

import android.app.Activity;

public interface FenmeNixBridge {
    void onProgress(int downloadedMB, String statusText);
    void onFinish();
    void onError2(String message);
    Activity getActivity3();
    void logEvent(String eventName, String params);
    void onShow();
    void onClose();
}
