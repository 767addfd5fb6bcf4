// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): the app's ad loader and its callbacks.
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

public interface QfqAdLoader {

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String pre, int number, String unit,
            QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2,
            QfqVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int adType, String adCode, QfqFeedCallback callback);

    void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void cacheAd(Activity activity, int adType, String adCode);

    void cacheMixVideo(Activity activity, String adCode, String adCode2);

    void loadNativeFeed(Activity activity, int flag, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int flag, ViewGroup container, int adWidth, int adHeight, String adCode,
            QfqFeedCallback callback);

    boolean isAdCached(Activity activity, int adType, String adCode);

    void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String adCode, QfqCpuAdCallback callback);

    interface QfqVideoCallback {
        void onFinish(boolean result);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean result);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqSplashGoCallback {
        void onClose();

        void onError();

        void onClick();
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    /** A feed callback that also receives the native ad object and dislike clicks. */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        default <T> void onAdShow(T ad) {
        }

        default void onDislike() {
        }
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }
}
