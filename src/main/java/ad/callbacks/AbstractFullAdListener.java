/*
 * Provides a full-screen ad callback base in which every callback ends by calling markHandled,
 * whose constant true result is ignored. The show, video-error and ad-error callbacks first build
 * a message string locally. Nothing is logged or stored, so subclasses override what they need.
 */
package ad.callbacks;

import java.util.Locale;

import ads2.FullScreenAd;

/**
 * FullScreenAdCallback 默认实现。
 */
public abstract class AbstractFullAdListener implements FullScreenAd.FullScreenAdCallback {

    private static final String TAG = "QfqAdListener";

    @Override public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        markHandled();
    }
    @Override public void onAdVideoBarClick() { markHandled(); }
    @Override public void onSkippedVideo() { markHandled(); }
    @Override public void onRewardVerify() { markHandled(); }
    @Override public void onVideoComplete(String tag) { markHandled(); }
    @Override public void onVideoError(int code, String msg) {
        String message = "onDownloadFailed:[code=" + code + ",msg=" + msg + "]";
        markHandled();
    }
    @Override public void onAdError(int code, String msg, String icon, String title) {
        // The formatted string is discarded, and the default locale only affects how the code
        // number is rendered.
        String.format(Locale.getDefault(),"onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, icon, title);
        markHandled();
    }

    public static boolean markHandled() {
        return true;
    }

    @Override public void onInstalled() { markHandled(); }
    @Override public void onDownloadFinished() { markHandled(); }
}
