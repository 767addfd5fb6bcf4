package app.bidding;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface RewardAdLoadListener extends BaseAdListener {

    /**
     * 激励广告加载回调
     * @param rewardAd 激励广告对象
     */
    void onRewardAdLoad(TTRewardAd rewardAd);

    /**
     * 激励广告加载失败回调
     * @param code 错误码
     * @param message 错误信息
     */
    void onAdLoadError(int code, String message);

}
