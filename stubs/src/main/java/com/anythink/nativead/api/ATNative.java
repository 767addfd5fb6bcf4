// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which no registry serves.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/** Native ad loader: makeAdRequest() succeeds on the main Looper; getNativeAd() then returns the ad. */
public class ATNative {
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeAd = new NativeAd();
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
