// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Reward video ad. A load succeeds on the main Looper (loaded, then cached); a show displays
 * nothing and reports shown, video complete, reward verified (with the name and amount the slot
 * asked for) and closed, in that order.
 */
public class GMRewardAd extends TTLoadBase {
    private GMRewardedAdListener listener;
    private String rewardName;
    private int rewardAmount;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        rewardName = slot.getRewardName();
        rewardAmount = slot.getRewardAmount();
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        ready = false;
        GMRewardedAdListener l = listener;
        String name = rewardName;
        int amount = rewardAmount;
        RewardItem item = new RewardItem() {
            @Override
            public boolean rewardVerify() {
                return true;
            }

            @Override
            public float getAmount() {
                return amount;
            }

            @Override
            public String getRewardName() {
                return name;
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onRewardedAdShow();
                l.onVideoComplete();
                l.onRewardVerify(item);
                l.onRewardedAdClosed();
            }
        });
    }
}
