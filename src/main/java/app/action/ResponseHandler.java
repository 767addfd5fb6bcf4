package app.action;

import android.app.Activity;

import app.model.ProfileData;

/** Receives a video ad's result together with the request it was shown for (ResponseForwarder). */
public interface ResponseHandler {
    void onVideoResponse(Activity activity, String adSlot, ProfileData request, String source, String tag,
                         int requestCode, boolean success, String message);
}
