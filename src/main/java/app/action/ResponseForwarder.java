/*
 * Adapts a video callback back to a ResponseHandler. The constructor captures the activity, ad
 * slot, profile request, source, tag and request code, and onResponse hands them to
 * owner.onVideoResponse together with the success flag and message. A skip reports no result and
 * instead registers this same forwarder with AdDispatcher again.
 */
package app.action;

import android.app.Activity;

import app.model.ProfileData;

import ad.callbacks.AdDispatcher;
import ad.callbacks.VideoCallback;

public final class ResponseForwarder implements VideoCallback {
    public final ResponseHandler owner;

    public final Activity activity;

    public final ProfileData request;

    public final String source;

    public final String tag;

    public final String adSlot;

    public final int requestCode;

    public ResponseForwarder(ResponseHandler owner, Activity activity, String adSlot, ProfileData request, String source, String tag, int requestCode) {
        this.owner = owner;
        this.activity = activity;
        this.adSlot = adSlot;
        this.request = request;
        this.source = source;
        this.tag = tag;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(boolean success, String message) {

        owner.onVideoResponse(activity, adSlot,
                request, source, tag, requestCode, success, message);
    }

    @Override
    public void onVideoSkip() {
        // Registers this same instance again, so the context captured in the constructor is reused
        // rather than rebuilt.
        AdDispatcher.addCallback(this);
    }
}
