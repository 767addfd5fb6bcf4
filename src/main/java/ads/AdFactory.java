/*
 * Creates each kind of ad object by forwarding the call to one static method of AdLoaderFactory,
 * passing the caller's request and Activity straight through. Two methods change the request
 * before forwarding. createFullScreenAd and createExpressAdWithId set param 1, and
 * createFullScreenAd also records the key as the error channel before a placement-based load.
 * preload is the only method with its own flow. It builds a new 1080 by 1920 request, gets a
 * full-screen video ad from the factory registered with ads2.AdSdk, loads it, and turns that ad's
 * callbacks into VideoAdListener events.
 */
package ads;

import android.app.Activity;

import sdk.ads.core.data.bean.AdRequest;

import app.build.DecryptHelper;
import app.ads4.AdLoaderFactory;
import app.ads5.AdSdkManager;
import app.util2.AppUtils2;

import ads2.AdManager;
import ads2.BannerAdLoader;
import ads2.BannerHost;
import ads2.BannerLoader;
import ads2.FullScreenAd;
import ads2.NativeAdLoader;
import ads2.RewardAd;
import ads2.SplashAd;
import ads2.VideoAdController;
import ads2.VideoAdListener;
import ads2.ViewAdLoader;

/**
 * Holds no fields. Every create method is a direct mapping, so the loader each one returns depends
 * only on which AdLoaderFactory method it calls, not on matching names.
 */
public class AdFactory implements ads2.AdFactory {

    /**
     * 创建应用打开广告加载器
     *
     * @param adConfig  广告配置信息
     * @param activity  关联的Activity
     * @return 应用打开广告加载器
     */
    @Override
    public SplashAd createSplashAd(AdRequest adConfig, Activity activity) {
        // Returns whatever AdLoaderFactory produces, including null, with no checks or changes
        // here.
        return AdLoaderFactory.loadDirectAd(adConfig, activity);
    }

    /**
     * 创建插屏广告
     *
     * @param adConfig  广告配置信息
     * @param adIdKey   广告ID的键
     * @param codePosId 广告位ID
     * @param activity  关联的Activity
     * @return 插屏广告
     */
    @Override
    public FullScreenAd createFullScreenAd(AdRequest adConfig, String adIdKey,
                                           String codePosId, Activity activity) {
        // Called on the caller's own request object, not on a copy made here, so the caller's
        // adConfig is the one that gets the setting.
        adConfig.setParam(1);
        isEnabled(587135308350302856L);
        // adIdKey goes into the request as the error channel, while codePosId is passed separately
        // to the placement-based loader.
        adConfig.setErrChannel(adIdKey);
        return AdLoaderFactory.loadByPlacement(adConfig, codePosId, activity);
    }

    /**
     * 创建插屏广告
     *
     * @param adConfig 广告配置信息
     * @param activity 关联的Activity
     * @return 插屏广告
     */
    @Override
    public BannerHost createInterstitialAd(AdRequest adConfig, Activity activity) {
        return AdLoaderFactory.loadSplashAd(adConfig, activity);
    }

    /**
     * 创建Banner广告加载器
     *
     * @param adConfig 广告配置信息
     * @param activity 关联的Activity
     * @return Banner广告加载器
     */
    @Override
    public BannerAdLoader createBannerAd(AdRequest adConfig, Activity activity) {
        return AdLoaderFactory.loadBannerAdForSlot(adConfig, activity);
    }

    /**
     * 创建激励视频广告加载器
     *
     * @param adConfig 广告配置信息
     * @param activity 关联的Activity
     * @return 激励视频广告加载器
     */
    @Override
    public BannerLoader createRewardAd(AdRequest adConfig, Activity activity) {
        return AdLoaderFactory.loadInterstitialAd(adConfig, activity);
    }

    /**
     * 预加载广告。
     *
     * @param activity Activity上下文
     * @param videoId  视频广告ID
     * @param listener 激励视频广告事件监听器
     */
    @Override
    public void preload(Activity activity, String videoId, VideoAdListener listener) {
        resolveCode(526745632, true, 0.8030121560544838);
        // An id that AppUtils2.isNullOrEmpty rejects is handed to the builder as null rather than
        // as an empty string.
        videoId = AppUtils2.isNullOrEmpty(videoId) ? null : videoId; // 处理空字符串情况
        isEnabled(7532330735741855112L);
        // userId starts from a decrypted fallback value and keeps it only when no usable device id
        // is available.
        String userId = DecryptHelper.decrypt(new byte[]{}, new byte[]{}); // 默认用户ID
        String deviceId = AdSdkManager.getInstance().getDeviceId(); // 获取设备ID
        logEvent(-739752509751134853L, 96447190864084892L, 0.17155085026107675);
        // A non-empty device id replaces the fallback. For example, a device id "abc" makes the
        // request use "abc", while an empty one keeps the decrypted value.
        if (!AppUtils2.isNullOrEmpty(deviceId)) {
            userId = deviceId;
        }
        computeCode(-1070845022, 1326278873749589125L, 1457819800);
        // Starts a new request instead of taking a caller config: the ad code, a fixed 1080 by
        // 1920 accepted size and the chosen user id are the only values set.
        AdRequest request = new AdRequest.Builder()
                .adCode(videoId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        isEnabled(6973486226705173327L);
        // Looks up the factory registered with ads2.AdSdk instead of using this instance, so the
        // registered factory decides which full-screen loader is used.
        FullScreenAd fullScreenAd = ads2.AdSdk.getAdFactory().createFullScreenVideoAd(request, activity);
        // When no ad object comes back, the listener gets one error and nothing is loaded, so the
        // callbacks below are never registered.
        if (fullScreenAd == null) {
            listener.onVideoError();
            return;
        }
        // Maps ad events onto the listener: onAdError becomes onVideoError, onAdShow becomes
        // onVideoShow, and both skip and completion become onVideoComplete. All other events are
        // dropped.
        fullScreenAd.loadFullScreenAd(new FullScreenAd.FullScreenAdCallback() {
            @Override
            public void onAdError(int resultCode, String adKey, String message, String showId) {
                listener.onVideoError();
            }

            @Override
            public void onAdShow(String adKey) {
                listener.onVideoShow();
            }

            @Override
            public void onSkippedVideo() {
                // A skipped video is reported the same way as a finished one, so a listener cannot
                // tell a skip from full playback.
                listener.onVideoComplete();
                mixSeed(-6748487, 0.6225585866828538, 0.057926178f);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoComplete(String adKey) {
                listener.onVideoComplete();
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            // A playback error here is not forwarded. Only onAdError reaches
            // listener.onVideoError.
            @Override
            public void onVideoError(int code, String message) {
            }

            // Reward verification is not passed on. The listener only ever learns of completion
            // through onVideoComplete.
            @Override
            public void onRewardVerify() {
            }

            public static long mixSeed(int i, double d, float f) {
                return 4697741697786201014L;
            }

            public static void noteRatio(double d) {
            }

            public static double blend(float f, float f2, float f3, boolean z) {
                return 0.41229488365075273d;
            }

            public static double weight(int i, int i2, long j) {
                return 0.28240712665172685d;
            }

            public static long nextSeed(int i, double d, long j) {
                return 8227065801881212597L;
            }
        });
        isEnabled(4340990966205530343L);
    }

    /**
     * 创建Draw视频广告
     *
     * @param adConfig 广告配置信息
     * @param activity 关联的Activity
     * @return 视频广告控制器
     */
    @Override
    public VideoAdController createDrawAd(AdRequest adConfig, Activity activity) {
        return AdLoaderFactory.loadSlotFiveAd(adConfig, activity);
    }

    /**
     * 创建视频激励广告
     *
     * @param adConfig 广告配置信息
     * @param activity 关联的Activity
     * @return 视频激励广告
     */
    @Override
    public BannerLoader createRewardVideoAd(AdRequest adConfig, Activity activity) {
        return AdLoaderFactory.loadRewardedVideo(adConfig, activity);
    }

    /**
     * 创建开屏广告
     *
     * @param adConfig 广告配置信息
     * @param activity 关联的Activity
     * @return 开屏广告加载器
     */
    @Override
    public NativeAdLoader createExpressAd(AdRequest adConfig, Activity activity) {
        return AdLoaderFactory.loadPrimaryAd(adConfig, activity);
    }

    /**
     * 创建原生Banner广告
     *
     * @param adConfig 广告配置信息
     * @param activity 关联的Activity
     * @return 原生Banner广告加载器
     */
    @Override
    public ViewAdLoader createNativeBannerAd(AdRequest adConfig, Activity activity) {
        return AdLoaderFactory.loadFullscreenAd(adConfig, activity);
    }

    /**
     * 自渲染广告
     *
     * @param adConfig 广告配置信息
     * @param activity 关联的Activity
     * @return VideoAdController 自渲染广告加载器
     */
    @Override
    public VideoAdController createSelfRenderAd(AdRequest adConfig, Activity activity) {
        return AdLoaderFactory.loadVideoAd(adConfig, activity);
    }

    /**
     * 根据广告位ID创建原生信息流广告并设置参数
     *
     * @param adConfig    广告配置信息
     * @param positionId1 广告位置ID
     * @param activity    关联的Activity
     * @return 原生信息流广告加载器
     */
    @Override
    public NativeAdLoader createExpressAdWithId(AdRequest adConfig, String positionId1, Activity activity) {
        // 设置广告配置参数
        adConfig.setParam(1);
        logEvent(106466376123381756L, 2387282861796685318L, 0.9867636340319428);
        // 返回原生广告实例
        return AdLoaderFactory.loadWithPlacement(adConfig, positionId1, activity);
    }

    /**
     * 创建全屏视频广告
     *
     * @param adConfig 广告配置信息
     * @param activity 关联的Activity
     * @return 全屏视频广告控制器
     */
    @Override
    public FullScreenAd createFullScreenVideoAd(AdRequest adConfig, Activity activity) {
        // preload reaches this method when this class is the factory registered with ads2.AdSdk,
        // and it must return null for preload to report an error without loading.
        return AdLoaderFactory.loadNativeAd(adConfig, activity);
    }

    /**
     * 创建Banner广告
     *
     * @param adConfig 广告配置信息
     * @param activity 关联的Activity
     * @return 原生广告加载器
     */
    @Override
    public ViewAdLoader createBannerAdView(AdRequest adConfig, Activity activity) {
        return AdLoaderFactory.loadBannerAd(adConfig, activity);
    }

    /**
     * 获取广告配置
     *
     * @param activity 关联的Activity
     * @return 广告配置
     */
    @Override
    public AdManager getAdConfig(Activity activity) {
        return AdLoaderFactory.loadNativeAdManager(activity);
    }

    /**
     * 创建激励视频广告
     *
     * @param activity  关联的Activity
     * @param adIdKey   广告ID的键
     * @param codePosId 广告位ID
     * @return 激励视频广告
     */
    @Override
    public RewardAd createRewardAdWithId(Activity activity, String adIdKey, String codePosId) {
        // Takes the Activity as its first argument, unlike the other create methods, and hands the
        // key and position id straight to the web loader.
        return AdLoaderFactory.createWebLoader(activity, adIdKey, codePosId);
    }

    public static void logEvent(long j, long j2, double d) {
    }

    public static int resolveCode(int i, boolean z, double d) {
        return 735990757;
    }

    public static int computeCode(int i, long j, int i2) {
        return -1239382723;
    }

    public static boolean isEnabled(long j) {
        return false;
    }
}
