/*
 * Adapts an AdListeners.VideoCallback to an AdProvider.Callback. onResponse forwards the success
 * flag and request string unchanged to the target. Show, skip and bar-click events go to static
 * AdVideoUtil methods along with this instance.
 */
package ads3;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;

import app.ads3.AdProvider;

/**
 * 视频广告回调适配器。
 * <p>
 * 响应结果直接转发给目标回调，其余回调交由 {@link AdVideoUtil} 处理。
 */
public final class VideoAdCallback implements AdListeners.VideoCallback {
    public final AdProvider.Callback target;

    public VideoAdCallback(AdProvider.Callback target) {
        this.target = target;
    }

    @Override
    public final void onResponse(boolean isSuccess, String request) {
        target.onResult(isSuccess, request);
    }

    @Override
    public void onVideoShow(String request) {
        AdVideoUtil.bindVideo(this, request);
    }

    @Override
    public void onVideoSkip() {
        AdVideoUtil.stopVideo(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoUtil.resetVideo(this);
    }
}
