package app.bidding;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoLoadListener extends BaseAdListener {

    /**
     * 激励视频广告加载回调
     * @param rewardVideoAd 激励视频广告对象
     */
    void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd);

    /**
     * 激励视频广告加载失败回调
     * @param code 错误码
     * @param message 错误信息
     */
    void onAdLoadError(int code, String message);

}
