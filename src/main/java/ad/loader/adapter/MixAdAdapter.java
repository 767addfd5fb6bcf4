/*
 * Adapts one AdNetwork interface to several ad back ends: splash, banner, feed, interaction and
 * video ads are built through the AdSdk factory, while dialog, CPU-view, interaction and preload
 * requests are passed to AdLauncher and AdHelper. Each show or load method follows the same
 * pattern. It rejects an invalid AdBuilder or missing container with an immediate callback, then
 * builds an AdRequest from the builder's first name, a size and the member id. It then creates a
 * loader and wraps the caller's listener in the loader's own callback type. Splash loaders for
 * dismissible builders are kept in a map shared across calls and removed when the hosting activity
 * is destroyed. Several error paths rename the builder's titles and call the same method again, so
 * the retry takes the other factory branch.
 */
package ad.loader.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.CacheAdInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.core.ads.launcher.AdLauncher;
import app.privacy.SplashManager;

import app.ads.task.AdBuilder;
import app.ads.task.TaskConfig;

import app.ui.StateCallback;

import app.ad.service.AdHelper;

import app.ads2.AdListeners;
import app.ads2.MessageHandler;

import app.core3.AdNetwork;
import app.core3.ReflectionUtil;
import app.core3.ServiceManager;

import ads2.AdLoader;
import ads2.AdSdk;
import ads2.BannerAdLoader;
import ads2.BannerLoader;
import ads2.FullScreenAd;
import ads2.RewardAd;
import ads2.SplashAd;
import ads2.VideoAdController;
import ads2.ViewAdLoader;

import ad.video.VideoAdFallbackAdapter;
import ad.video.VideoAdListenerAdapter;

import app.adcache.ScreenUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 混合广告适配器
 * <p>
 * 集成CPU广告和SDK广告，提供统一的广告加载和展示能力
 *
 */
public class MixAdAdapter implements AdNetwork {

    private final String className;
    /**
     * Holds splash loaders only for dismissible builders, keyed by the decimal string of the
     * builder's hashCode; an entry is added only when the factory returns a non-null loader, and
     * is removed by the ON_DESTROY observer registered on the first call for that key.
     */
    private Map<String, SplashAd> splashLoaderMap;

    public MixAdAdapter() {
        className = this.getClass().getSimpleName();
        splashLoaderMap = new HashMap<>();
    }

    @Override
    public String getName() {
        return ReflectionUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void initSdk(Context context, String adCode, AdListeners.AdCallback callback) {
        // With a null callback no state listener is registered, but the splash is still started
        // below.
        if (callback != null) {
            // The listener is added to the SplashManager singleton before startSplash runs, so it
            // is already in place for that start; state codes go to onCode and result triples go
            // to onPayload unchanged.
            SplashManager.getInstance().addListener(new StateCallback() {
                @Override
                public void onStateChanged(int state) {
                    callback.onCode(state);
                }

                @Override
                public void onResult(String adCode, String adPos, String msg) {
                    callback.onPayload(adCode, adPos, msg);
                }
            });
        }
        SplashManager.startSplash(context, adCode);
    }

    @Override
    public void showSplashAd(AdBuilder ad, AdListeners.SplashListener listener) {
        ViewGroup container = ad.getContainer();
        // An invalid builder and a null container are both reported with code 404 and one shared
        // message, and nothing is created.
        if (ad.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        SplashAd loader;
        // The requested width is the full screen width; the height is passed as 0.
        AdRequest config =
                new AdRequest.Builder().adCode(ad.getFirstName()).adViewAcceptedSize(ScreenUtils2.getScreenWidth(ad.getActivity()), 0).userId(AdHelper.getMemberId()).build();

        boolean observeLifecycle = true;

        // A repeat call for the same builder reuses its stored loader after destroying it, and
        // sets observeLifecycle to false so no second lifecycle observer is added. The observer
        // from the first call already cleans up this loader.
        if (ad.isDismissible()) {
            // The key comes from the builder's hashCode, so a later call with a builder that
            // yields the same hash finds and reuses the stored loader.
            String key = String.valueOf(ad.hashCode());
            if (splashLoaderMap.containsKey(key)) {
                loader = splashLoaderMap.get(key);
                // The stored loader is destroyed first and then shown again below with a fresh
                // callback, so its previous callback no longer matters to this call.
                loader.destroy();
                observeLifecycle = false;
            } else {
                loader = AdSdk.getAdFactory().createSplashAd(config, ad.getActivity());
                if (loader != null) {
                    splashLoaderMap.put(key, loader);
                }
            }
        } else {
            // Non-dismissible builders get a new loader on every call, and it is never put in the
            // map.
            loader = AdSdk.getAdFactory().createSplashAd(config, ad.getActivity());
        }

        // A null loader is reported with code 404 here; in the dismissible branch a null result is
        // also never stored.
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        loader.showSplash(ad.getContainer(), new SplashAd.SplashAdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onTimeout() {
                // A splash timeout reaches the caller as a skip, not as an error; the container is
                // emptied only when the builder is cancelable.
                if (listener != null) {
                    listener.onAdSkip();
                }
                if (ad.isCancelable()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (listener != null) {
                    listener.onError(code, error);
                }
            }
        });

        // 判断生命周期
        if (observeLifecycle) {
            // Cleanup depends on the activity being a ComponentActivity; for other activities no
            // observer is added, so a mapped loader stays in the map and is destroyed only by a
            // later repeat call with the same key.
            if (ad.getActivity() instanceof ComponentActivity) {
                ((ComponentActivity) ad.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {

                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer unregisters itself before destroying, so it runs at
                            // most once for this activity.
                            lifecycleOwner.getLifecycle().removeObserver(this);
                            if (loader != null) {
                                loader.destroy();
                            }
                            // Removing through values() drops the first entry whose value equals
                            // this loader; for a non-dismissible loader no entry matches and the
                            // map is unchanged.
                            splashLoaderMap.values().remove(loader);
                        }
                    }
                });
            }
        }
        attachView(ad.getContainer());
    }

    @Override
    public void showRewardAd(Activity activity, String adCode, TaskConfig config, MessageHandler messageHandler) {
        // A null, finishing or destroyed activity still gets a reply: the handler receives an
        // empty message instead of a launcher result.
        if (isActivityInvalid(activity)) {
            if (messageHandler != null) {
                messageHandler.onMessage("");
            }
            return;
        }
        // config must be non-null here; its type and its toString text are both passed on, and the
        // launcher's result code goes straight to the handler.
        AdLauncher.showDialogAd(activity, adCode, config.getType(), config.toString(), code -> {
            if (messageHandler != null) {
                messageHandler.onMessage(code);
            }
        });
    }

    private boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void showVideo(AdBuilder ad, AdListeners.VideoCallback listener) {
        // For an invalid builder the reply's success flag is the debug ignore-ads setting, so
        // debug builds can treat a skipped ad as completed.
        if (ad.isInvalid()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        int adType = ad.getAdType();
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject adConfigJsonObject = new JSONObject();
            // The adConfig block always carries a fixed time of 3, the builder's orientation under
            // adType and its first name as adCode.
            adConfigJsonObject.put("time", 3);
            adConfigJsonObject.put("adType", ad.getOrientation());
            adConfigJsonObject.put("adCode", ad.getFirstName());
            jsonObject.put("adConfig", adConfigJsonObject);

            // Type 1 adds a textInfo block built from slot id, count and extra parameter; type 2
            // adds two flat button texts; any other type adds neither.
            if (adType == 1) {
                JSONObject signInDescJsonObject = new JSONObject();
                signInDescJsonObject.put("preDesc", ad.getSlotId());
                signInDescJsonObject.put("number", ad.getCount());
                signInDescJsonObject.put("unit", ad.getExtraParam());
                jsonObject.put("textInfo", signInDescJsonObject);

            } else if (adType == 2) {
                jsonObject.put("text1", ad.getButtonText());
                jsonObject.put("text2", ad.getButtonData());
            }
            // 账户描述
            JSONObject accountInfoJsonObject = new JSONObject();
            // The limit is shown both raw and divided by 10000 with one decimal, e.g. 25000
            // becomes "25000≈2.5元"; Locale.ENGLISH keeps the decimal point a dot on every device
            // locale.
            int balance = ServiceManager.getDownloadService().getLimit();
            String accountDesc = String.format(Locale.ENGLISH, "%d≈%.1f元", balance, balance / 10000f);
            accountInfoJsonObject.put("accountDesc", accountDesc);

            jsonObject.put("accountInfo", accountInfoJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        // A new loader comes from AdHelper for every call and is released in each of its two
        // callbacks before the caller is answered.
        AdLoader adLoader = AdHelper.createService();
        adLoader.loadAd(ad.getActivity(), adType, json, new AdLoader.DialogListener() {

            @Override
            public void onDialogClose() {
                adLoader.release();
                if (listener != null) {
                    // Closing the dialog always counts as success; a load failure falls back to
                    // the debug ignore-ads flag instead.
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                adLoader.release();
                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    @Override
    public void showBannerAd(AdBuilder ad, AdListeners.BannerListener listener) {
        Activity activity = ad.getActivity();
        ViewGroup container = ad.getContainer();
        if (ad.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // When the builder has no first name, the activity's simple class name is used as the ad
        // code.
        String adCode = TextUtils.isEmpty(ad.getFirstName()) ? activity.getClass().getSimpleName() : ad.getFirstName();


        // The banner is narrower than the screen by 76dp; for a 1080-pixel screen where 76dp
        // converts to 228 pixels the requested width is 852, with height 0.
        int adWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76);
        AdRequest config =
                new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).userId(AdHelper.getMemberId()).build();

        BannerLoader loader;
        // Both title and subtitle must be non-empty to use createRewardAd; if either is empty the
        // createRewardVideoAd loader is used.
        if (TextUtils.isEmpty(ad.getTitle()) || TextUtils.isEmpty(ad.getSubtitle())) {
            loader = AdSdk.getAdFactory().createRewardVideoAd(config, activity);
        } else {
            loader = AdSdk.getAdFactory().createRewardAd(config, activity);
        }

        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        BannerLoader.BannerListener adListener = new BannerLoader.BannerListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // For preload builders a click also empties the container before the caller's
                // click callback runs.
                if (ad.isPreload()) {
                    container.removeAllViews();
                }

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String error) {
                // For fullscreen builders an error is not reported: both titles become "backup"
                // and the method runs again, which now takes the createRewardAd branch because
                // both titles are non-empty.
                if (ad.isFullscreen()) {
                    ad.setTitles("backup", "backup");
                    showBannerAd(ad, listener);
                    return;
                }
                if (listener != null) {
                    listener.onError(code, error);
                }
            }
        };

        // The skippable flag is passed to the loader together with the container and wrapped
        // listener.
        loader.show(container, adListener, ad.isSkippable());
        attachView(ad.getContainer());
        // Only a ComponentActivity gets an observer that disposes this loader on ON_DESTROY; the
        // observer removes itself first so disposal happens once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        loader.dispose();
                    }
                }
            });
        }
    }

    @Override
    public void preloadVideo(AdBuilder ad, AdListeners.VideoCallback listener) {
        if (ad.isInvalid()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = ad.getFirstName();
        VideoAdController videoAd;
        // Video requests always ask for 1080 by 1920; an animated builder selects vertical
        // orientation and any other builder horizontal.
        AdRequest config =
                new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdHelper.getMemberId()).orientation(
                        ad.isAnimated() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL).build();
        // As with banners, non-empty title and subtitle select createDrawAd, otherwise
        // createSelfRenderAd is used.
        if (TextUtils.isEmpty(ad.getTitle()) || TextUtils.isEmpty(ad.getSubtitle())) {
            videoAd = AdSdk.getAdFactory().createSelfRenderAd(config, ad.getActivity());
        } else {
            videoAd = AdSdk.getAdFactory().createDrawAd(config, ad.getActivity());
        }
        if (videoAd == null) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Each override calls the fallback adapter's own method first and then forwards to the
        // caller's listener; a granted reward is the only success reply carrying the ad code.
        videoAd.preloadVideo(new VideoAdFallbackAdapter() {

            @Override
            public void onRewardGranted(String adCode) {
                super.onRewardGranted(adCode);
                if (listener != null) {
                    listener.onResponse(true, adCode);
                }
            }

            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (listener != null) {
                    listener.onVideoShow(adCode);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);

                // A fullscreen builder retries once per error with "backup" titles, which sends
                // the next attempt to createDrawAd; other builders get the debug ignore-ads flag
                // as their reply.
                if (ad.isFullscreen()) {
                    ad.setTitles("backup", "backup");
                    preloadVideo(ad, listener);
                    return;
                }

                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        }, ad.isSkippable());
    }

    @Override
    public void playVideo(AdBuilder ad, AdListeners.VideoCallback listener) {
        // Paired builders go to the id-pair reward path, video builders to the preload path, and
        // all others to the full-screen path; the checks run in that order, so a builder that is
        // both paired and video takes the first.
        if (ad.isPaired()) {
            loadVideoAd(ad, listener);
        } else if (ad.isVideo()) {
            preloadVideo(ad, listener);
        } else {
            loadRewardVideo(ad, listener);
        }
    }

    @Override
    public void loadRewardVideo(AdBuilder ad, AdListeners.VideoCallback listener) {
        if (ad.isInvalid()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = ad.getFirstName();
        FullScreenAd videoAd;
        AdRequest config =
                new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdHelper.getMemberId()).orientation(
                        ad.isAnimated() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL).build();
        // Non-empty title and subtitle select createFullScreenAd, which also receives both
        // strings; otherwise the plain full-screen video ad is created.
        if (TextUtils.isEmpty(ad.getTitle()) || TextUtils.isEmpty(ad.getSubtitle())) {
            videoAd = AdSdk.getAdFactory().createFullScreenVideoAd(config, ad.getActivity());
        } else {
            videoAd = AdSdk.getAdFactory().createFullScreenAd(config, ad.getTitle(), ad.getSubtitle(), ad.getActivity());
        }
        if (videoAd == null) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        VideoAdListenerAdapter adListener = new VideoAdListenerAdapter() {

            // Success is reported on video completion with its ad code, not on close.
            @Override
            public void onVideoComplete(String adCode) {
                super.onVideoComplete(adCode);
                if (listener != null) {
                    listener.onResponse(true, adCode);
                }
            }

            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (listener != null) {
                    listener.onVideoShow(adCode);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onVideoError(int code, String msg) {
                super.onVideoError(code, msg);
                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdError(int code, String msg, String tag, String action) {
                super.onAdError(code, msg, tag, action);
                // A retry happens only for fullscreen builders when the error supplies both a
                // non-empty tag and action; they become the new titles, so the next call builds
                // createFullScreenAd with them.
                if (ad.isFullscreen()) {
                    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(action)) {
                        ad.setTitles(tag, action);
                        loadRewardVideo(ad, listener);
                        return;
                    }
                }

                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        };

        videoAd.showFullScreenAd(adListener, ad.isSkippable());
    }

    @Override
    public void loadVideoAd(AdBuilder ad, AdListeners.VideoCallback listener) {
        if (ad.isInvalid()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // The reward ad is created from the builder's first and second names rather than from an
        // AdRequest.
        RewardAd videoAd = AdSdk.getAdFactory().createRewardAdWithId(ad.getActivity(), ad.getFirstName(), ad.getSecondName());
        if (videoAd == null) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        videoAd.loadRewardAd(new RewardAd.RewardAdCallback() {
            @Override
            public void onAdShow(String adCode) {
                if (listener != null) {
                    listener.onVideoShow(adCode);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            // Closing is the success signal and reports the ad code actually shown; cacheAdInfo
            // must be non-null or this callback throws.
            @Override
            public void onAdClose(CacheAdInfo cacheAdInfo) {
                if (listener != null) {
                    listener.onResponse(true, cacheAdInfo.getRealShowAdCodeId());
                }
            }

            // Errors on this path report a plain false, not the debug ignore-ads flag used by the
            // other video paths.
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        }, ad.isSkippable());
    }

    @Override
    public void showFeedAd(AdBuilder ad, AdListeners.AdListener listener) {
        // Feed listeners receive two calls on every failure, an error and then a false response,
        // in that order.
        if (ad.isInvalid()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }

        BannerAdLoader loader;
        String adCode = ad.getFirstName();

        AdRequest config =
                new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdHelper.getMemberId()).build();

        // This method asks the factory for a banner-type loader, and the request size is fixed at
        // 1080 by 1920.
        loader = AdSdk.getAdFactory().createBannerAd(config, ad.getActivity());

        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onResponse(false);
            }
            return;
        }

        // The container is taken from the builder without a null check here, unlike the banner and
        // splash paths.
        loader.showBanner(ad.getContainer(), new BannerAdLoader.BannerAdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    // Dismissal is reported as a true response; platform error codes in onError
                    // are dropped and only the first code and message are forwarded.
                    listener.onResponse(true);
                }
            }

            @Override
            public void onError(int error, String msg, String platformErrorCode, String platformErrorMsg) {
                if (listener != null) {
                    listener.onError(error, msg);
                    listener.onResponse(false);
                }
            }
        });
    }

    @Override
    public void loadFeedAd(AdBuilder ad, AdListeners.AdListener listener) {
        if (ad.isInvalid()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }

        // Loading is delegated to AdLauncher with the builder's minimum width, first name and mute
        // flag; the callbacks map one-to-one onto the listener, with dismiss as success.
        AdLauncher.loadInteractionAd(ad.getActivity(), ad.getMinWidth(), ad.getFirstName(), ad.isMuted(), new ViewAdLoader.ViewAdCallback() {

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
            }

            @Override
            public void onError(int error, String msg) {
                if (listener != null) {
                    listener.onError(error, msg);
                    listener.onResponse(false);
                }
            }
        });
    }

    @Override
    public void showInteractionAd(AdBuilder ad, AdListeners.InteractionListener listener) {
        Activity activity = ad.getActivity();
        ViewGroup container = ad.getContainer();
        if (ad.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // Retry count, preload flag, width, height and first name from the builder are all passed
        // to the launcher, which draws into the given container.
        AdLauncher.loadFeedAdInternal(activity, ad.getRetryCount(), container, ad.isPreload(), ad.getWidth(), ad.getHeight(), ad.getFirstName(),
                new QfqAdLoader.QfqNativeFeedCallback() {

                    // The no-argument show event is ignored; the caller is told about a show only
                    // through the typed variant below.
                    @Override
                    public void onAdShow() {

                    }

                    /**
                     * 用户对广告不感兴趣调用此方法
                     */
                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }

                    // The data must be a GMNativeAd or the cast throws ClassCastException; the
                    // listener first gets interaction type and action text, then the raw object.
                    @Override
                    public <T> void onAdShow(T data) {
                        if (listener != null) {
                            GMNativeAd nativeAd = (GMNativeAd) data;
                            listener.onAdShow(nativeAd.getInteractionType(), nativeAd.getActionText());

                            listener.onAdShow(data);
                        }
                    }

                    /**
                     * 广告加载失败
                     * @param code 错误码
                     * @param msg 错误消息
                     */
                    @Override
                    public void onAdError(int code, String msg) {
                        if (listener != null) {
                            listener.onError(code, msg);
                        }
                    }
                });
    }

    @Override
    public void attachView(View ad) {

    }

    @Override
    public void loadBannerAd(AdBuilder ad, AdListeners.BannerListener listener) {
        ViewGroup container = ad.getContainer();
        if (ad.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // The builder's tag and timeout are passed to the CPU ad view loader, and only show and
        // error events reach the listener.
        AdLauncher.loadCpuAdView(ad.getActivity(), container, ad.getTag(), ad.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });

        attachView(ad.getContainer());
    }

    @Override
    public void cancelRequest(AdBuilder ad) {
        // Invalid builders are ignored silently, without any callback.
        if (ad.isInvalid()) {
            return;
        }

        // The only action taken is a preload request to AdLauncher with the activity, first name
        // and closable flag.
        AdLauncher.preloadAd(ad.getActivity(), ad.getFirstName(), ad.isClosable());
    }
}
