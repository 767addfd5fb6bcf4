// Stand-in for the PDD (Xunmeng) ad SDK (com.xunmeng.amiibo), which no registry serves.
package com.xunmeng.amiibo.feedsAD.template.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Template feed ad view. The SDK's method names are obfuscated; the app calls ۆ() after laying
 * the view out and Ṙ() when it releases it. The stand-in draws nothing, so both do nothing.
 */
public class FeedsBaseADView extends FrameLayout {
    public FeedsBaseADView(Context context) {
        super(context);
    }

    public void ۆ() {
    }

    public void Ṙ() {
    }
}
