/*
 * Implements the QfqAdLoader contract by handing each request to AdLauncher, AdCacheUtil or the
 * AdSdk reward-ad factory, then translating their listener events into the caller's callback
 * types. The AdConfig-based methods share one pattern. An invalid config is rejected at once with
 * a failed response. Otherwise an AdRequestBuilder is built from the config, and the caller's
 * callback is wrapped in a listener that forwards show, skip and response events only when that
 * callback is non-null. Pre-caching and cache checks use parallel switch statements on the same
 * integer ad type. The constant* and noop* helpers return fixed values that callers discard, so
 * they change no result or control path.
 */
package ad.loader.impl;

import android.app.Activity;
import android.view.ViewGroup;

import sdk.ads.core.data.bean.CacheAdInfo;

import app.core.ads.launcher.AdLauncher;

import app.adcache.AdCacheUtil;

import ads2.ViewAdLoader;
import ads2.AdSdk;
import ads2.RewardAd;

import app.video.ResponseForwarderA;
import app.video.ResponseForwarderB;
import app.video.ResponseForwarderC;

import ad.callbacks.AdDispatcher;
import ad.callbacks.VideoShowListener;
import ad.callbacks.AbstractAdListener;
import ad.callbacks.AdResponseListener;
import ad.callbacks.VideoShowCallback;
import ad.callbacks.AdRequestBuilder;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Adapts the QfqAdLoader interface onto AdLauncher, AdCacheUtil and AdSdk. Every callback argument
 * may be null, so each forward checks it first.
 */
public class AdLoaderImpl implements QfqAdLoader {
    /**
     * Holds the simple name of the runtime class, so a subclass gets its own name here rather than
     * AdLoaderImpl.
     */
    private final String TAG;

    /**
     * Only initialises TAG; the helper call before it returns false and its result is dropped.
     */
    public AdLoaderImpl() {
        noopFlag(-4164234950816919155L);
        TAG = getClass().getSimpleName();
    }

    @Override
    public void loadVideo(Activity mActivity, int adType, String adCode, final QfqVideoCallback callback) {
        // The caller's callback is wrapped in ResponseForwarderC without a null check here, and
        // AdLauncher picks the kind of video from adType.
        AdLauncher.loadVideoByType(mActivity, adType, adCode, new ResponseForwarderC(callback));
    }

    @Override
    public void loadVideo(Activity mActivity, int adType, String adCode, final QfqVideoCallback2 callback) {
        // Adapts the launcher's VideoShowCallback to QfqVideoCallback2. A show becomes onAdShow
        // and any response becomes onFinish(result), so the returned ad code never reaches this
        // caller.
        AdLauncher.loadVideoByType(mActivity, adType, adCode, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                if (callback != null) {
                    constantFactor(0.7252665722119701, true);
                    callback.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean result, String adsCode) {
                if (callback != null) {
                    constantFactor(0.6552316000915942, true);
                    callback.onFinish(result);
                }
            }

            @Override
            public void onVideoSkip() {
                // A skip is not reported to the caller; this same listener object is instead
                // registered through AdDispatcher.addCallback.
                AdDispatcher.addCallback(this);
            }

            // These fixed-value helpers ignore their arguments, and the calls above discard what
            // they return.
            public static long constantStamp(boolean flag, String first, String second) {
                return 2465566465746950451L;
            }

            public static void constantFactor(double value, boolean flag) {
            }

            public static int constantRank(int index, float first, float second, boolean flag) {
                return -1931438885;
            }
        });
        constantFraction();
    }

    @Override
    public void loadVideoWithDialog(Activity mActivity, int adType, String adCode, String pre, int number, String unit, final QfqVideoCallback callback) {
        // Overload that shows a dialog built from a prefix, a number and a unit, with the callback
        // wrapped in ResponseForwarderB.
        AdLauncher.loadVideoWithDialog(mActivity, adType, adCode, pre, number, unit, new ResponseForwarderB(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity mActivity, int adType, String adCode, String text1, String text2, final QfqVideoCallback callback) {
        // Overload that shows a dialog made of two free text lines, with the callback wrapped in
        // ResponseForwarderA.
        AdLauncher.loadVideoWithTextDialog(mActivity, adType, adCode, text1, text2, new ResponseForwarderA(callback));
        constantId("vtvbbofl", "eltiheti", 277610282, true);
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config makes no launcher call and ends with onResponse(false, null), so even
        // a rejected request gives the caller a final response.
        if (config.isInvalid()) {
            constantId("gniknb", "uuf", 1324250461, true);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        noopFlag(-7596081673679306564L);
        // One listener serves both dialog styles chosen below, so show, skip and response
        // forwarding behave the same whichever dialog appears.
        VideoShowListener show = new VideoShowListener() {
            @Override
            public void onResponse(boolean result, String adsCode) {
                if (callback != null) {
                    callback.onResponse(result, adsCode);
                }
                constantMessage(true);
            }

            @Override
            public void onVideoShow(String adType) {
                if (callback != null) {
                    callback.onVideoShow(adType);
                }
                constantMessage(true);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            public static String constantMessage(boolean flag) {
                return "deng";
            }

            public static int constantOffset(long id) {
                return 768496737;
            }

            public static String constantKey(int index, String name, long first, long second) {
                return "bha";
            }

            public static String constantValue() {
                return "wvyevnrig";
            }
        };
        noopFlag(4581324853115768024L);
        // Only dialog type 1 selects the prefix/number/unit dialog. Any other value, such as 0 or
        // 2, falls back to the two-line text dialog built from getText1 and getText2.
        if (config.getDialogType() == 1) {
            AdLauncher.loadVideoWithDialog(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(),
                    config.getNumber(), config.getUnit(), show);
        } else {
            AdLauncher.loadVideoWithTextDialog(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(),
                    config.getText2(), show);
        }
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Routes on config flags in priority order. Mix video wins even when the full-screen flag
        // is also set, then full-screen, and otherwise rewarded. Each target repeats the isInvalid
        // check, so no validation is needed before this dispatch.
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, callback);
        } else {
            noopFlag(-5749784538170847744L);
            if (config.isLoadFullScreenVideo()) {
                loadFullscreenVideo(config, callback);
            } else {
                loadRewardedVideo(config, callback);
            }
        }
        constantId("dkrqq", "krrf", 162325322, false);
    }

    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            constantFraction();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        noopFlag(3774561065858469721L);
        // The slot id is the primary ad code. The builder's clickable flag is taken from
        // isAutoCache and its preload flag from isAutoBackup, the same mapping loadFullscreenVideo
        // uses.
        AdRequestBuilder builder = new AdRequestBuilder().setSlotId(config.getAdCode()).setVertical(config.isVertical())
                .setClickable(config.isAutoCache()).setPreload(config.isAutoBackup());
        // Every listener event is forwarded one-to-one to the IVideoCallback, with the ad code
        // passed through on response.
        AdLauncher.loadRewardedVideo(config.getActivity(), builder, new VideoShowListener() {
            @Override
            public void onResponse(boolean result, String adsCode) {
                if (callback != null) {
                    callback.onResponse(result, adsCode);
                }
            }

            @Override
            public void onVideoShow(String adType) {
                if (callback != null) {
                    callback.onVideoShow(adType);
                }
                constantDelay(597079886, 0.67301303F, false);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                constantDelay(-1171978844, 0.44521195F, true);
            }

            public static int constantDelay(int paramInt, float paramFloat, boolean paramBoolean) {
                return -910262508;
            }
        });
        constantFraction();
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Same validation and request building as loadRewardedVideo, but sent to
        // AdLauncher.loadFullScreenVideo. Keeping the two in step keeps both paths building
        // identical requests from the same config.
        if (config.isInvalid()) {
            constantFraction();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        constantFraction();
        Activity activity = config.getActivity();
        AdRequestBuilder builder = new AdRequestBuilder().setSlotId(config.getAdCode())
                .setVertical(config.isVertical()).setClickable(config.isAutoCache()).setPreload(config.isAutoBackup());
        constantId("pudtk", "jyjb", 469281805, true);
        // Show, skip and response events are forwarded unchanged; the order of the overridden
        // methods does not matter.
        AdLauncher.loadFullScreenVideo(activity, builder, new VideoShowListener() {
            @Override
            public void onVideoShow(String adType) {
                if (callback != null) {
                    callback.onVideoShow(adType);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                constantCount(0.29808575F, 0.12678814160931096);
            }

            @Override
            public void onResponse(boolean result, String adsCode) {
                if (callback != null) {
                    callback.onResponse(result, adsCode);
                }
                constantSlot("cyptgm", -77115938, "xmue", 0.5483079897972308);
            }

            public static String constantLabel(int index, boolean flag, String label) {
                return "uuntih";
            }

            public static int constantCount(float paramFloat, double paramDouble) {
                return -1972972425;
            }

            public static float constantScale(float paramFloat, double paramDouble, boolean paramBoolean, long paramLong) {
                return 0.8393983F;
            }

            public static int constantSlot(String paramString, int paramInt, String paramString1, double paramDouble) {
                return 367269850;
            }
        });
        constantFraction();
    }

    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            noopFlag(-4046473250368292756L);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        constantTag("aqshwwwxx", true, 0.10966021F);
        String message = "loadMixVideo:" + config.getAdCode();
        // Mixed video bypasses AdLauncher and asks the AdSdk factory for a RewardAd built from
        // both getAdCode and getAdCode2.
        RewardAd rewardAd = AdSdk.getAdFactory().createRewardAdWithId(config.getActivity(), config.getAdCode(), config.getAdCode2());
        // The factory may return null. That case is reported as onResponse(false, null), so the
        // caller still gets a final response.
        if (rewardAd == null) {
            constantFraction();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Maps RewardAd events to IVideoCallback. Skip and show pass through, close is reported as
        // success carrying the code of the ad actually shown, an error is a failure with no code,
        // and a click goes to onAdVideoBarClick.
        RewardAd.RewardAdCallback cbk = new RewardAd.RewardAdCallback() {

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                noopToggle(true);
            }

            @Override
            public void onAdShow(String adType) {
                if (callback != null) {
                    callback.onVideoShow(adType);
                }
                noopToggle(false);
            }

            @Override
            public void onAdClose(CacheAdInfo info) {
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(info);
                constantLevel("arrgwnd", 963951252064771481L);
                if (callback != null) {
                    // Success is signalled from the close event rather than from onAdShow, so the
                    // caller's positive response follows the close.
                    callback.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    // The SDK's error code and message are not passed on; the caller only sees a
                    // false result with a null ad code.
                    callback.onResponse(false, null);
                }
                constantFlag(4568960885824996646L, 2386801762272025618L, "pynockauhs", 0.6766539893646535);
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                constantLevel("fupt", 1065534034756947687L);
            }

            public static boolean constantFlag(long paramLong1, long paramLong2, String paramString, double paramDouble) {
                return false;
            }

            public static float constantLevel(String paramString, long paramLong) {
                return 0.66175646F;
            }

            public static void noopToggle(boolean paramBoolean) {
            }
        };
        noopFlag(-8078415442037662234L);
        // Loading starts only after the callback object exists, and the config's isAutoCache value
        // is handed to loadRewardAd as its second argument.
        rewardAd.loadRewardAd(cbk, config.isAutoCache());
        constantTag("jhco", false, 0.28606552F);
    }

    @Override
    public void loadSplash(Activity mActivity, ViewGroup container, String adCode, QfqSplashGoCallback callback) {
        // Splash requests go straight to AdLauncher with the caller's callback unchanged, so there
        // is no null check in this class.
        AdLauncher.loadSplashAd(mActivity, container, adCode, callback);
        constantId("ooxp", "wwo", -1910467609, true);
    }

    @Override
    public void loadFeed(Activity mActivity, ViewGroup container, String adCode) {
        // Delegates with a null callback, which the listener in the four-argument overload skips
        // on every event, so only AdLauncher's own handling runs.
        loadFeed(mActivity, container, adCode, null);
        noopFlag(-5980063652615931366L);
    }

    @Override
    public void loadFeed(Activity mActivity, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // Each override calls the AbstractAdListener base handler first, then forwards to the feed
        // callback if one was given.
        AdLauncher.loadFeedAdIntoGroup(mActivity, container, adCode, new AbstractAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                constantIndex(-6311955189661113719L);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                constantNote(false, "ygj", 0.5806669F, 0.07813513F);
                if (callback != null) {
                    callback.onAdError(errorCode, message);
                }
            }

            public static int constantIndex(long paramLong) {
                return 1463725157;
            }

            public static void constantNote(boolean paramBoolean, String paramString, float paramFloat1, float paramFloat2) {
            }

            public static float constantMarker(boolean paramBoolean, float paramFloat, String paramString) {
                return 0.49689192F;
            }
        });
        constantFraction();
    }

    @Override
    public void loadFeed(Activity mActivity, ViewGroup container, int adType, String adCode, QfqFeedCallback callback) {
        // Uses the same listener shape as the four-argument loadFeed: the base handler runs first,
        // then show or error is forwarded to a non-null callback.
        AdLauncher.loadFeedAdIntoGroup(mActivity, container, adCode, new AbstractAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
                constantWeight("ebx", "koebgqql", 0.3659803760104492);
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                constantWeight("sbxsgx", "veg", 0.48593638986805243);
                if (callback != null) {
                    callback.onAdError(errorCode, message);
                }
            }

            public static int constantSize(float paramFloat, int paramInt1, int paramInt2, int paramInt3) {
                return 1512150893;
            }

            public static float constantWeight(String paramString1, String paramString2, double paramDouble) {
                return 0.78235656F;
            }
        });
        constantId("uwlnobijf", "fif", -981226435, true);
    }

    @Override
    public void loadInteraction(Activity mActivity, int adType, String adCode, final QfqInteractionCallback callback) {
        // An error and a dismissal both end in onFinish, so the callback cannot tell a failed load
        // from a closed ad. Clicks are not reported at all.
        AdLauncher.loadInteractionAd(mActivity, adType, adCode, true, new ViewAdLoader.ViewAdCallback() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                constantPoint(0.5241327F, 0.07200937576430766, 0.1678701F, false);
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    constantPoint(0.6714761F, 0.7589428803522926, 0.23451734F, false);
                    callback.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    constantPoint(0.57197684F, 0.6842618267266757, 0.37965316F, true);
                    callback.onFinish();
                }
            }

            public static void constantPoint(float paramFloat1, double paramDouble, float paramFloat2, boolean paramBoolean) {
            }
        });
        constantTag("lrmmduw", false, 0.37918675F);
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        // An invalid config ends with onResponse(false) and no launcher call, matching the video
        // methods' early exit.
        if (config.isInvalid()) {
            constantId("qydbmifgvv", "bwvyw", 125179462, true);
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        Activity activity = config.getActivity();
        AdRequestBuilder builder = new AdRequestBuilder().setSlotId(config.getAdCode());
        // Unlike the video requests, this builder also carries the config's container view
        // alongside the slot id and the two flags.
        builder = builder.setContainer(config.getContainer()).setClickable(config.isAutoCache()).setPreload(config.isAutoBackup());
        constantTag("yth", true, 0.57120764F);
        // Forwards onAdShow and onResponse(result) to a non-null callback; the interaction
        // callback receives no ad code.
        AdResponseListener showListener = new AdResponseListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                constantStatus(0.4243014685666544, -5513867930178133675L, "cosegjjgk");
            }

            @Override
            public void onResponse(boolean result) {
                if (callback != null) {
                    callback.onResponse(result);
                }
                constantStatus(0.16527084833102867, 5652691946126585384L, "bfayupts");
            }

            public static int constantStatus(double paramDouble, long paramLong, String paramString) {
                return -1384082493;
            }
        };
        AdLauncher.loadFullInteractionAd(activity, builder, showListener);
        constantTag("ynnhoqowil", true, 0.725508F);
    }

    @Override
    public void cacheAd(Activity mActivity, int adType, String adCode) {
        try {
            // Pre-caches one ad through AdCacheUtil: 1 splash, 0 feed, 3 interaction, 4 video, 5
            // full-screen, 6 native feed. Any other value, for example 2, matches no case and
            // caches nothing.
            switch (adType) {
                case 1:
                    AdCacheUtil.loadSplashAd(mActivity, adCode);
                    break;
                case 0:
                    AdCacheUtil.loadFeedAd(mActivity, adCode);
                    constantCode(7009855143466087848L, 120171748, -1489199197);
                    break;
                case 3:
                    constantFraction();
                    AdCacheUtil.loadInteractionAd(mActivity, adCode);
                    break;
                case 4:
                    AdCacheUtil.loadVideoAd(mActivity, adCode);
                    constantCode(-8295894757754966354L, 2048161785, 1396759078);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreenAd(mActivity, adCode);
                    break;
                case 6:
                    constantCode(-7805453738045734328L, 1487965222, 730393255);
                    AdCacheUtil.loadNativeFeedAd(mActivity, adCode);
                    break;
            }
        } catch (Throwable e) {
            String error = "cacheAd error:" + e;
            return;
        }
        constantTag("jlc", false, 0.4612335F);
    }

    @Override
    public void cacheMixVideo(Activity mActivity, String adCode, String adCode2) {
        // Caches adCode2 as a full-screen ad first, then adCode as a video ad. There is no
        // try/catch here, unlike cacheAd, so an exception from either call reaches the caller and
        // the second call is skipped if the first throws.
        AdCacheUtil.loadFullscreenAd(mActivity, adCode2);
        constantCode(6826198988294060829L, 167457429, -789940273);
        AdCacheUtil.loadVideoAd(mActivity, adCode);
    }

    @Override
    public void loadNativeFeed(Activity mActivity, int flag, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // Passes 0 for both width and height to the sized overload.
        loadNativeFeed(mActivity, flag, container, 0, 0, adCode, callback);
    }

    @Override
    public void loadNativeFeed(Activity mActivity, int flag, ViewGroup container, int adWidth, int adHeight, String adCode, QfqFeedCallback callback) {
        // Hands the size, flag and callback to AdLauncher unchanged; this class does not check the
        // callback for null.
        AdLauncher.loadFeedAdWithSize(mActivity, flag, container, adWidth, adHeight, adCode, callback);
        constantFraction();
    }

    @Override
    public boolean isAdCached(Activity mActivity, int adType, String adCode) {
        try {
            // Uses the same type mapping as cacheAd, so a code cached with type 4 must be checked
            // with type 4. For example, isAdCached(activity, 2, code) matches no case and returns
            // false without calling AdCacheUtil.
            switch (adType) {
                case 1:
                    constantTag("jbvc", true, 0.9754057F);
                    return AdCacheUtil.isSplashReady(mActivity, adCode);
                case 0:
                    return AdCacheUtil.isFeedReady(mActivity, adCode);
                case 3:
                    return AdCacheUtil.isInteractionReady(mActivity, adCode);
                case 4:
                    noopFlag(-4121303677557588916L);
                    return AdCacheUtil.isVideoReady(mActivity, adCode);
                case 5:
                    return AdCacheUtil.isFullscreenReady(mActivity, adCode);
                case 6:
                    return AdCacheUtil.isNativeFeedReady(mActivity, adCode);
            }
        } catch (Throwable e) {
            String error = "check ad cached error:" + e;
            return false;
        }
        constantCode(-7698555077684542478L, -463211620, 959652036);
        return false;
    }

    @Override
    public void loadMobadCpuAd(Activity mActivity, ViewGroup adContainer, String adCode, QfqCpuAdCallback callback) {
        // Forwards the request and callback to AdLauncher.loadCpuAd as given.
        AdLauncher.loadCpuAd(mActivity, adContainer, adCode, callback);
    }

    /**
     * Calls onFinish with the boolean result when the callback is non-null. The three notify
     * helpers differ only in the discarded helper call made before onFinish.
     */
    public static void notifyVideoFinish(QfqVideoCallback paramQfqVideoCallback, boolean paramBoolean, String paramString) {
        if (paramQfqVideoCallback != null) {
            constantCode(-6958278133158926079L, 1426105933, 1075653262);
            paramQfqVideoCallback.onFinish(paramBoolean);
        }
    }

    public static void notifyVideoFinishQuiet(QfqVideoCallback paramQfqVideoCallback, boolean paramBoolean, String paramString) {
        if (paramQfqVideoCallback != null) {
            noopFlag(-9001559386020214063L);
            paramQfqVideoCallback.onFinish(paramBoolean);
        }
    }

    public static void notifyVideoFinishLogged(QfqVideoCallback paramQfqVideoCallback, boolean paramBoolean, String paramString) {
        if (paramQfqVideoCallback != null) {
            constantId("swpudf", "psxiryfcx", 427948073, false);
            paramQfqVideoCallback.onFinish(paramBoolean);
        }
    }

    /**
     * These class-level fixed-value helpers ignore their arguments, and every call site discards
     * the result, so none of them affects control flow.
     */
    public static String constantTag(String paramString, boolean paramBoolean, float paramFloat) {
        return "vlmjlt";
    }

    public static long constantId(String paramString1, String paramString2, int paramInt, boolean paramBoolean) {
        return -7455268676723113039L;
    }

    public static int constantCode(long paramLong, int paramInt1, int paramInt2) {
        return 988208039;
    }

    public static double constantFraction() {
        return 0.6823240041459893;
    }

    public static boolean noopFlag(long paramLong) {
        return false;
    }
}
