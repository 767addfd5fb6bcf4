// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {
    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();

    void onAdClicked();

    void onAdShow();

    void onAdShowFail(AdError adError);
}
