// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A template-rendered ad (feed, banner or interaction). render() hands a placeholder FrameLayout
 * showing "Ad" to onRenderSuccess on the main Looper; the ad reports shown once, when that view
 * is first attached to a window, or for an interaction ad when showInteractionExpressAd shows
 * it, which then reports it dismissed. It is a plain "view details" ad (interaction type 3).
 */
public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final Context context;
    private ExpressAdInteractionListener listener;
    private View view;
    private boolean shown;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return 3;
    }

    public void render() {
        FrameLayout frame = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setText("Ad");
        frame.addView(text);
        frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                reportShown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view = frame;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(frame, 0, 0);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        reportShown();
        if (listener instanceof AdInteractionListener) {
            ((AdInteractionListener) listener).onAdDismiss();
        }
    }

    private void reportShown() {
        if (!shown && listener != null) {
            shown = true;
            listener.onAdShow(view, getInteractionType());
        }
    }

    public void destroy() {
        listener = null;
        view = null;
    }
}
