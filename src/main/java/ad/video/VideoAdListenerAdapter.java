/*
 * Base adapter for full-screen ad callbacks. Show, video error, download finished, skip, reward
 * verify and ad error each call reportResult. Install and bar click do nothing, and video complete
 * only formats a local string. The formatted strings stay local and are never passed on.
 */
package ad.video;

import ads2.FullScreenAd;

/**
 * 视频广告回调
 */
public abstract class VideoAdListenerAdapter implements FullScreenAd.FullScreenAdCallback {

    private final String tag = "PubVideoAdAdapter";

    @Override
    public void onAdShow(String ecpm) {
        String result = String.format("onAdShow:[ecpm=%s]", ecpm);
        reportResult();
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onVideoComplete(String ecpm) {
        String result = String.format("onAdClose:[codeId=%s]", ecpm);
    }

    @Override
    public void onVideoError(int code, String ecpm) {
        String result = String.format("onDownloadFailed:[code=%d,msg=%s]", code, ecpm);
        reportResult();
    }

    @Override
    public void onDownloadFinished() {
        reportResult();
    }

    @Override
    public void onSkippedVideo() {
        reportResult();
    }

    @Override
    public void onRewardVerify() {
        reportResult();
    }

    @Override
    public void onAdError(int code, String s1, String s2, String s3) {
        // Following the format labels, s1 is the message, s2 the failing channel and s3 the backup
        // channel.
        String result = String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, s1, s2, s3);
        reportResult();
    }

    /**
     * Returns the same fixed int on every call and touches no state, so callers that ignore it
     * lose nothing.
     */
    public static int reportResult() {
        return -1817411306;
    }
}
