/*
 * Decides which of two ad slots to show, one built from an interstitial code and one from a reward
 * code, and forwards the chosen ad's events to a RewardAdCallback. When one code is empty,
 * loadRewardAd loads the other slot directly; otherwise loadAds looks up each slot's eCPM, and
 * each lookup or async load fills one of two result fields. chooseBestAd runs after every fill but
 * acts only once both are set, then sends a tracking event and hands off to loadInterstitial or
 * loadRewardVideo. Those report through onAdClose which ad showed and, when both slots succeeded,
 * which other slot to cache.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.CacheAdInfo;
import sdk.ads.core.data.bean.EcpmResult;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdManager;
import ads2.AdSdk;
import ads2.FullScreenAd;
import ads2.RewardAd;
import ads2.VideoAdController;
import codec.ByteDecoder;
import app.ad.service.AdHelper;
import app.ad.service.SensorsTracker;

public class QrCodeEncoder implements RewardAd {

    private final Activity activity;
    private final String interstitialCode;
    private final String rewardCode;
    /**
     * Started when a comparison begins and stopped either by chooseBestAd once both results are in
     * or by the 10-second timer in startTracking.
     */
    private final app.config.AdManager.AdPresenter loadTracker;
    /**
     * Null means the slot has not answered yet, and a result whose isSuccess is false means it
     * failed; chooseBestAd waits until neither field is null.
     */
    private EcpmResult interstitialResult;
    private EcpmResult rewardResult;
    /**
     * Both failure callbacks append the slot code, error code and message here, and the whole text
     * becomes the message of callback.onError when both slots fail.
     */
    private final StringBuilder errorLog = new StringBuilder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public QrCodeEncoder(Activity activity, String interstitialCode, String rewardCode) {
        this.activity = activity;
        this.interstitialCode = interstitialCode;
        this.rewardCode = rewardCode;
        this.loadTracker = app.config.AdManager.getInstance().createPresenter(activity);
    }

    /**
     * The delayed stop runs 10000 ms later on the main looper even if chooseBestAd has already
     * stopped the presenter, so tracking ends even when a slot never answers.
     */
    private void startTracking() {
        loadTracker.start();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopTracking();
            }
        }, 10000);
    }

    private void stopTracking() {
        loadTracker.stop();
    }

    /**
     * For each slot, a ready result is stored at once, otherwise an async load stores the fetched
     * result or a failed EcpmResult. Every path ends in chooseBestAd, so it is called twice per
     * load, and only the call that finds both fields set goes on.
     */
    private void loadAds(final RewardAd.RewardAdCallback callback, final boolean needPreloadAd) {
        // Clearing both fields keeps chooseBestAd from pairing a new answer with one from an
        // earlier load.
        interstitialResult = null;
        rewardResult = null;
        startTracking();
        AdManager adManager = AdSdk.getAdFactory().getAdConfig(activity);

        // Type 4 is also the type loadInterstitial reports for this slot, and type 5 is paired
        // with the reward code in the same way.
        EcpmResult interstitialInfo = adManager.getAdInfo(4, interstitialCode);
        if (interstitialInfo.isSuccess()) {
            interstitialResult = interstitialInfo;
            chooseBestAd(callback, needPreloadAd);
        } else {
            // The success callback carries no result, so onSuccess reads the slot from the manager
            // again.
            adManager.withCallback(interstitialCode, new AdManager.ResultCallback() {
                @Override
                public void onError(int code, String error) {
                    errorLog.append(ByteDecoder.decode(new byte[]{}, new byte[]{})).append(interstitialCode)
                            .append(ByteDecoder.decode(new byte[]{}, new byte[]{})).append(ByteDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                            .append(ByteDecoder.decode(new byte[]{}, new byte[]{})).append(error);
                    // A failed EcpmResult rather than null, so chooseBestAd counts the slot as
                    // answered and can take a one-slot branch.
                    interstitialResult = new EcpmResult(false, null);
                    chooseBestAd(callback, needPreloadAd);
                }

                @Override
                public void onSuccess() {
                    interstitialResult = adManager.getAdInfo(4, interstitialCode);
                    chooseBestAd(callback, needPreloadAd);
                }
            });
        }

        // Runs right after the interstitial check without waiting for it, so both slot loads can
        // be in flight at once.
        EcpmResult rewardInfo = adManager.getAdInfo(5, rewardCode);
        if (rewardInfo.isSuccess()) {
            rewardResult = rewardInfo;
            chooseBestAd(callback, needPreloadAd);
        } else {
            adManager.withTimeout(rewardCode, new AdManager.ResultCallback() {
                @Override
                public void onError(int code, String error) {
                    errorLog.append(ByteDecoder.decode(new byte[]{}, new byte[]{})).append(rewardCode).append(ByteDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(ByteDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(ByteDecoder.decode(new byte[]{}, new byte[]{})).append(error);
                    rewardResult = new EcpmResult(false, null);
                    chooseBestAd(callback, needPreloadAd);
                }

                @Override
                public void onSuccess() {
                    rewardResult = adManager.getAdInfo(5, rewardCode);
                    chooseBestAd(callback, needPreloadAd);
                }
            });
        }
    }

    /**
     * Both results failed reports errorLog; one failed shows the other slot with needCacheOtherAd
     * false; both succeeded shows the higher-eCPM slot with needCacheOtherAd true. For example,
     * interstitial 12.5 and reward 8.0 lead to loadInterstitial(true, ...), whose completion then
     * names the reward code to cache.
     */
    private void chooseBestAd(RewardAd.RewardAdCallback callback, boolean needPreloadAd) {
        // The first of the two calls per load ends here because the other field is still null.
        if (interstitialResult == null || rewardResult == null) {
            return;
        }
        stopTracking();
        // Every branch writes four values in the same key order: two success flags, then two
        // eCPMs, with 0 written as the eCPM of a failed slot.
        JSONObject trackParams = new JSONObject();
        if (!interstitialResult.isSuccess() && !rewardResult.isSuccess()) {
            try {
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), false);
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), false);
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0);
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // No ad is created in this branch, and the caller gets code -1 together with the
            // collected error text.
            callback.onError(-1, errorLog.toString());
        } else if (!interstitialResult.isSuccess()) {
            // 插屏失败
            try {
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), false);
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0);
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), rewardResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadRewardVideo(false, callback, needPreloadAd);
        } else if (!rewardResult.isSuccess()) {
            // 激励视频失败
            try {
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), false);
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), interstitialResult.getEcpm());
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadInterstitial(false, callback, needPreloadAd);
        } else {
            //都成功，比较ecpm
            double interstitialEcpm = interstitialResult.getEcpm();
            double rewardEcpm = rewardResult.getEcpm();
            try {
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), interstitialEcpm);
                trackParams.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), rewardEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A higher interstitial eCPM picks the interstitial and a lower one picks the reward
            // video; equal values are settled by Random.nextBoolean.
            int compare = Double.compare(interstitialEcpm, rewardEcpm);
            if (compare == 1) {
                loadInterstitial(true, callback, needPreloadAd);
            } else if (compare == -1) {
                loadRewardVideo(true, callback, needPreloadAd);
            } else {
                // ecpm 相同时随机选择一个
                if (new Random().nextBoolean()) {
                    loadInterstitial(true, callback, needPreloadAd);
                } else {
                    loadRewardVideo(true, callback, needPreloadAd);
                }
            }
        }
        // Sent in every branch, after the chosen ad's load has been started or the error has been
        // reported.
        SensorsTracker.trackEvent2(ByteDecoder.decode(new byte[]{}, new byte[]{}), trackParams);
    }

    /**
     * 加载激励视频广告
     *
     * @param needCacheOtherAd 是否需要加载另一个广告
     */
    private void loadRewardVideo(final boolean needCacheOtherAd, final RewardAd.RewardAdCallback callback, boolean needPreloadAd) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(rewardCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .build();
        VideoAdController videoAd = AdSdk.getAdFactory().createSelfRenderAd(adRequest, activity);
        // A null controller from the factory is reported to the caller as error -1.
        if (videoAd == null) {
            callback.onError(-1, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Each SDK event goes straight to the caller, except that a granted reward becomes
            // onAdClose carrying a CacheAdInfo.
            videoAd.preloadVideo(new VideoAdController.VideoAdCallback() {

                @Override
                public void onAdShow(String adCodeId) {
                    callback.onAdShow(adCodeId);
                }

                @Override
                public void onAdVideoBarClick() {
                    callback.onClick();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onError(code, error);
                }

                @Override
                public void onSkippedVideo() {
                    callback.onSkippedVideo();
                }

                @Override
                public void onRewardGranted(String adCodeId) {
                    // Records the code that actually showed along with type 5; when both slots had
                    // succeeded, it adds the interstitial code and type 4 as the ad to cache.
                    CacheAdInfo cacheAdInfo = new CacheAdInfo();
                    cacheAdInfo.setRealShowAdCodeId(adCodeId);
                    cacheAdInfo.setShowAdType(5);
                    if (needCacheOtherAd) {
                        cacheAdInfo.setCacheAdCode(interstitialCode);
                        cacheAdInfo.setCacheAdType(4);
                    }
                    callback.onAdClose(cacheAdInfo);
                }
            }, needPreloadAd);
        }
    }

    /**
     * 加载插屏广告
     *
     * @param needCacheOtherAd 是否需要加载另一个广告
     */
    private void loadInterstitial(final boolean needCacheOtherAd, final RewardAd.RewardAdCallback callback, boolean needPreloadAd) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(interstitialCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .build();
        FullScreenAd fullScreenAd = AdSdk.getAdFactory().createFullScreenVideoAd(adRequest, activity);
        if (fullScreenAd == null) {
            callback.onError(-1, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Only show, error, completion, skip and bar-click events reach the caller; the other
            // callbacks have empty bodies.
            fullScreenAd.showFullScreenAd(new FullScreenAd.FullScreenAdCallback() {
                @Override
                public void onAdShow(String adCodeId) {
                    callback.onAdShow(adCodeId);
                }

                @Override
                public void onAdError(int code, String error, String adCodeId, String extra) {
                    callback.onError(code, error);
                }

                @Override
                public void onVideoComplete(String adCodeId) {
                    // For this ad it is completion, not a close event, that produces onAdClose:
                    // type 4 for the ad shown, plus the reward code with type 5 to cache when both
                    // slots had succeeded.
                    CacheAdInfo cacheAdInfo = new CacheAdInfo();
                    cacheAdInfo.setRealShowAdCodeId(adCodeId);
                    cacheAdInfo.setShowAdType(4);
                    if (needCacheOtherAd) {
                        cacheAdInfo.setCacheAdCode(rewardCode);
                        cacheAdInfo.setCacheAdType(5);
                    }
                    callback.onAdClose(cacheAdInfo);
                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onVideoError(int code, String error) {

                }

                @Override
                public void onSkippedVideo() {
                    callback.onSkippedVideo();
                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onAdVideoBarClick() {
                    callback.onClick();
                }
            }, needPreloadAd);
        }
    }

    @Override
    public void loadRewardAd(RewardAdCallback callback, boolean needPreloadAd) {
        // When both codes are empty, the caller gets error -1. When only one is empty, the other
        // slot loads directly, with no comparison, no tracking and no code to cache.
        if (TextUtils.isEmpty(interstitialCode) && TextUtils.isEmpty(rewardCode)) {
            callback.onError(-1, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (TextUtils.isEmpty(interstitialCode)) {
            loadRewardVideo(false, callback, needPreloadAd);
        } else if (TextUtils.isEmpty(rewardCode)) {
            loadInterstitial(false, callback, needPreloadAd);
        } else {
            loadAds(callback, needPreloadAd);
        }
    }

    @Override
    public void showRewardAd(RewardAdCallback callback) {
        // Showing goes through the load path with needPreloadAd false, so a show with both codes
        // set runs a fresh comparison.
        loadRewardAd(callback, false);
    }
}
