// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: settings of a
// video card.
package com.bytedance.sdk.dp;

import android.app.Activity;

public final class DPWidgetVideoCardParams {
    private Activity activity;

    public interface IDislikeListener {
        void onSelected(String message);
    }

    private DPWidgetVideoCardParams() {
    }

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams hideTitle(boolean hide) {
        return this;
    }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener listener) {
        return this;
    }

    /**
     * The dislike listener is never called here, unlike in the SDK; only the activity is kept, for
     * the card's view.
     */
    public DPWidgetVideoCardParams dislikeListener(Activity activity, IDislikeListener listener) {
        this.activity = activity;
        return this;
    }

    Activity getActivity() {
        return activity;
    }
}
