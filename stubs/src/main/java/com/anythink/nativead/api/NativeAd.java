// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which no registry serves.
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

/**
 * A loaded native ad. renderAdContainer() puts a placeholder TextView "Ad" into the ad view;
 * prepare() reports the ad impressed on the main Looper.
 */
public class NativeAd {
    private ATNativeEventExListener eventListener;

    NativeAd() {
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        TextView text = new TextView(view.getContext());
        text.setText("Ad");
        view.removeAllViews();
        view.addView(text);
    }

    public void prepare(ATNativeAdView view, View prepareInfo) {
        ATNativeEventExListener l = eventListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onAdImpressed(view, new ATAdInfo());
            }
        });
    }
}
