package app.bidding;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenVideoLoadListener extends BaseAdListener {

    /**
     * 全屏视频广告加载回调
     * @param fullScreenVideoAd 全屏视频广告对象
     */
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd);

    /**
     * 全屏视频广告加载失败回调
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    void onAdLoadError(int errorCode, String errorMsg);

}
