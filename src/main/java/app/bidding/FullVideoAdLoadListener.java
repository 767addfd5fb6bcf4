package app.bidding;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface FullVideoAdLoadListener extends BaseAdListener {

    /**
     * 全屏视频广告加载回调
     * @param fullVideoAd 全屏视频广告对象
     */
    void onFullVideoAdLoad(TTFullVideoAd fullVideoAd);

    /**
     * 全屏视频广告加载失败回调
     * @param code 错误码
     * @param message 错误信息
     */
    void onAdLoadError(int code, String message);

}
