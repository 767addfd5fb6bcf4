/*
 * Turns ad slot codes and request builders into ad requests, gets a loader from the AdSdk factory,
 * and forwards that loader's events to the caller's callbacks. Several load methods pick between
 * two factory methods, depending on whether the builder carries both a title and a user agent.
 * After a first failure they may retry once: they fill those fields and clear the builder's
 * preload flag. Dialog ads are cached in static maps keyed by activity class name and caller key,
 * and one lifecycle observer per activity class dismisses and evicts them on destroy. Most other
 * loaders hosted by a ComponentActivity register an ON_DESTROY observer that releases the loader,
 * while the many thin overloads only fill in defaults and delegate to a few core methods.
 */
package app.core.ads.launcher;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import sdk.ads.core.data.bean.AdRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.core2.UserCenterManager;

import app.adcache.ScreenStatusChecker;
import app.adcache.ScreenUtils2;

import app.ad.service.AdHelper;

import ads2.AdLoader;
import ads2.AdSdk;
import ads2.BannerAdLoader;
import ads2.BannerHost;
import ads2.BannerLoader;
import ads2.DialogAd;
import ads2.FullScreenAd;
import ads2.NativeAdLoader;
import ads2.SplashAd;
import ads2.VideoAdController;
import ads2.ViewAdLoader;

import ad.callbacks.AbstractAdListener;
import ad.callbacks.AbstractEcpmAdListener;
import ad.callbacks.AbstractFeedAdListener;
import ad.callbacks.AbstractFullAdListener;
import ad.callbacks.AdListenerWrapper;
import ad.callbacks.AdRequestBuilder;
import ad.callbacks.AdResponseListener;
import callbacks.NativeAdRenderer;
import ad.callbacks.RewardDialogInfo;
import ad.callbacks.TextCallback;
import ad.callbacks.VideoCallback;
import ad.callbacks.VideoShowCallback;
import ad.callbacks.VideoShowListener;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLauncher {
    private static final String TAG = "wanyd0";
    /**
     * Cache of dialogs keyed "activityClassName/key". Only showDialogAd adds entries, and only for
     * a non-empty key. The destroy observer registered for that class name evicts them. The map is
     * static, so entries outlive the activity until that observer runs.
     */
    private static Map<String, DialogAd> dialogs = new HashMap<>();
    /**
     * Pending text callbacks keyed by caller key concatenated with the text's hashCode. Each entry
     * is consumed, meaning invoked and then removed, by whichever of onDialogClose or onResult
     * fires first.
     */
    private static Map<String, TextCallback> callbacks = new HashMap<>();
    /**
     * Used as a set of activity class names that already have a destroy observer. The empty-string
     * values carry no meaning. It stops repeated showDialogAd calls from the same class from
     * stacking observers.
     */
    private static Map<String, String> observedActivities = new HashMap<>();

    /**
     * Wraps the code in a fresh builder with no title or user agent, so loadFullScreenVideo starts
     * on its createSelfRenderAd path. Because preload is whatever the new builder defaults to, the
     * backup retry depends on that default.
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, VideoCallback callback) {
        loadFullScreenVideo(activity,
                new AdRequestBuilder().setSlotId(adCode),
                callback);
    }

    /**
     * Returns the live static map, not a copy, so the destroy observer's remove changes the shared
     * state that showDialogAd checks.
     */
    public static Map getObservedActivities() {
        return observedActivities;
    }

    /**
     * Shows a dialog for the given mode and text and reports a string to the callback. The string
     * is the normalized result from onResult, or "" when the dialog closes first. Dialogs with a
     * non-empty key are cached per activity class and reused on later calls with the same key.
     * Unkeyed dialogs are built fresh each time and dismissed on close.
     */
    public static void showDialogAd(Activity activity, String key, int mode, String text,
                                    TextCallback callback) {
        DialogAd dialogAd;
        // Cached dialogs are keyed by activity class name plus key, as stored below. An empty key
        // always gets a fresh dialog.
        if (!TextUtils.isEmpty(key) && dialogs.containsKey(activity.getClass().getName() + "/" + key)) {
            dialogAd = dialogs.get(activity.getClass().getName() + "/" + key);
        } else {
            // AdHelper.newBridge supplies a new dialog whenever the key is empty or nothing is
            // cached for this activity class and key.
            dialogAd = AdHelper.newBridge();
        }
        // Only keyed dialogs enter the cache and get destroy cleanup. Unkeyed ones are handled by
        // the close callback below.
        if (!TextUtils.isEmpty(key)) {
            final String className = activity.getClass().getName();
            final String activityKey = className + "/" + key;
            // The first dialog stored under an activityKey is kept, and later calls with the same
            // key reuse it rather than replacing it.
            if (!dialogs.containsKey(activityKey)) {
                AdLauncher.getTraceId();
                dialogs.put(activityKey, dialogAd);
            }
            // The class name is recorded before the observer is added, so at most one observer
            // exists per class at a time. That observer sits on the lifecycle of the first
            // instance that registered it. When that instance is destroyed, cached dialogs for
            // every instance of the class are dismissed. A non-ComponentActivity has no lifecycle
            // to observe, so no observer is registered for it.
            if (!observedActivities.containsKey(className) && activity instanceof ComponentActivity) {
                AdLauncher.getTraceId();
                observedActivities.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver(){

                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself and then drops the class name, so a
                            // later activity of the same class can register a fresh observer.
                            owner.getLifecycle().removeObserver(this);
                            AdLauncher.getObservedActivities().remove(className);
                            // dismiss every cached dialog that belongs to the destroyed activity
                            Iterator iterator = AdLauncher.getDialogs().entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry)iterator.next();
                                // Matching is by prefix, because the cache keys are the class name
                                // and a separator with the caller key appended.
                                if (!((String)entry.getKey()).startsWith(className + "/")) continue;
                                ((DialogAd)entry.getValue()).dismiss();
                                // Entries are removed through the iterator rather than the map
                                // because removing from a HashMap while iterating its entry set
                                // otherwise throws ConcurrentModificationException.
                                iterator.remove();
                            }
                            String message = "loadPopWindow ON_DESTROY:" + AdLauncher.getDialogs().size();
                        }
                    }
                });
            }
        }
        AdLauncher.getTraceId();
        // The key is formed by string concatenation, for example key "task" and a text hash of 42
        // give "task42", and a null key gives "null42". Two calls with the same key and text
        // therefore share one slot.
        final String callbackKey = key + text.hashCode();
        // If a slot is already pending, the new callback is not stored, and the earlier callback
        // receives this dialog's result.
        if (callback != null && !callbacks.containsKey(callbackKey)) {
            callbacks.put(callbackKey, callback);
        }
        // Final copy of the dialog so the anonymous callback below can capture it.
        final DialogAd closingDialog = dialogAd;
        dialogAd.showDialog(activity, mode, text, new DialogAd.DialogCallback(){

            @Override
            public void onDialogClose() {
                // Closing without a result delivers "". Because the entry is removed right after,
                // a later onResult for the same key finds nothing and is not delivered twice.
                if (AdLauncher.getCallbacks().containsKey(callbackKey)) {
                    ((TextCallback)AdLauncher.getCallbacks().get(callbackKey)).onText("");
                    AdLauncher.getCallbacks().remove(callbackKey);
                }
                // Unkeyed dialogs are not cached, so they are dismissed here. Keyed dialogs stay
                // open in the cache for reuse until their activity is destroyed.
                if (TextUtils.isEmpty(key) && closingDialog != null) {
                    closingDialog.dismiss();
                }
                String message = "============onDialogClose: key:" + callbackKey;
            }

            @Override
            public void onResult(String event, String result) {
                // The event is logged through AdHelper whether or not a callback is still pending.
                AdHelper.logEvent(event);
                if (AdLauncher.getCallbacks().containsKey(callbackKey)) {
                    // A null or empty result is normalized to "" before delivery.
                    String value = TextUtils.isEmpty(result) ? "" : result;
                    ((TextCallback)AdLauncher.getCallbacks().get(callbackKey)).onText(value);
                    AdLauncher.getCallbacks().remove(callbackKey);
                }
                String message = "============onDialogButtonClick:" + result + " key:" + callbackKey;
            }
        });
        AdLauncher.getTraceId();
    }

    /**
     * The flag chooses the full-screen video path when true and the rewarded video path when
     * false. Both build a fresh builder from the code.
     */
    public static void loadVideoAd(Activity activity, boolean fullScreen, String adCode, VideoCallback callback) {
        if (fullScreen) {
            AdLauncher.getTraceId();
            AdLauncher.loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            AdLauncher.loadRewardVideoByCode(activity, adCode, callback);
        }
        AdLauncher.getTraceId();
    }

    public static Map getCallbacks() {
        return callbacks;
    }

    /**
     * Width 0 makes loadFeedAdInternal derive the width from the screen. The given height is used
     * only if positive; otherwise it becomes half the width.
     */
    public static void loadFeedAdWithIndex(Activity activity, int renderType, ViewGroup viewGroup, boolean removeOnClick,
                                           int height, String adCode,
                                           QfqAdLoader.QfqFeedCallback callback) {
        AdLauncher.loadFeedAdInternal(activity, renderType, viewGroup, removeOnClick, 0, height, adCode, callback);
        AdLauncher.getTraceId();
    }

    /**
     * A null key and a null callback mean the dialog is not cached and no result is reported.
     */
    public static void loadAd(Activity activity, RewardDialogInfo rewardDialogInfo) {
        AdLauncher.loadAdWithCallback(activity, null, rewardDialogInfo, null);
        AdLauncher.getTraceId();
    }

    public static Map getDialogs() {
        return dialogs;
    }

    public static void loadCpuAd(Activity activity, ViewGroup viewGroup, String adCode, QfqAdLoader.QfqCpuAdCallback callback) {
        AdLauncher.loadCpuAdView(activity, viewGroup, adCode, 1022, callback);
    }

    /**
     * Width 0 lets loadFeedAdInternal compute it from the screen, and removeOnClick is forced true
     * by loadFeedAdWithSize.
     */
    public static void loadNativeFeedAd(Activity activity, int renderType, ViewGroup viewGroup, int height, String adCode,
                                        QfqAdLoader.QfqFeedCallback callback) {
        AdLauncher.loadFeedAdWithSize(activity, renderType, viewGroup, 0, height, adCode, callback);
        AdLauncher.getTraceId();
    }

    /**
     * Only adType 5 selects full-screen video; every other value falls through to the rewarded
     * video path, which is the same rule loadVideoByConfig applies.
     */
    public static void loadVideoByType(Activity activity, int adType, String adCode, VideoCallback callback) {
        AdLauncher.loadVideoAd(activity, adType == 5, adCode, callback);
    }

    /**
     * Hands the activity, code and flag straight to the SDK's download manager without any checks.
     */
    public static void preloadAd(Activity activity, String adCode, boolean enabled) {
        AdSdk.getDownloadManager().requestDownload(activity, adCode, enabled);
    }

    /**
     * Both sizes are 0, so the width comes from the screen and the height is half of it.
     */
    public static void loadFeedAdSimple(Activity activity, int renderType, ViewGroup viewGroup, String adCode,
                                        QfqAdLoader.QfqFeedCallback callback) {
        AdLauncher.loadFeedAdWithSize(activity, renderType, viewGroup, 0, 0, adCode, callback);
    }

    /**
     * Loads and shows a view ad for the interaction type, forwarding show, click and dismiss to
     * the optional callback. The first error is retried once on the alternate loader. The config
     * is mutated during that retry, so the caller's builder keeps the fallback title and user
     * agent afterwards.
     */
    public static void loadInteractionAdWithListener(Activity activity, int interactionType, AdRequestBuilder config,
                                                     ViewAdLoader.ViewAdCallback callback) {
        final String slotCode = config.getSlotId();
        AdLauncher.getTraceId();
        final AdRequest adSlot = new AdRequest.Builder().adCode(slotCode).interactionType(interactionType).build();
        AdLauncher.getTraceId();
        // With both title and user agent non-empty, createNativeBannerAd is used, otherwise
        // createBannerAdView.
        ViewAdLoader viewAdLoader = !TextUtils.isEmpty(config.getTitle()) && !TextUtils.isEmpty(config.getUserAgent()) ? AdSdk.getAdFactory().createNativeBannerAd(adSlot, activity) : AdSdk.getAdFactory().createBannerAdView(adSlot, activity);
        // A missing loader is reported synchronously as code 404, and no retry is attempted for
        // it.
        if (viewAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "no adloader");
            }
            return;
        }
        AdLauncher.getTraceId();
        viewAdLoader.showAd(null, new ViewAdLoader.ViewAdCallback(){

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onError(int code, String message) {
                // The retry depends only on the title being empty. The first failure sets both
                // fields, so the retry takes the createNativeBannerAd path and a second failure is
                // delivered to the callback. If the title was set but the user agent was empty,
                // the first attempt used createBannerAdView and its error is delivered without
                // retry.
                if (TextUtils.isEmpty(config.getTitle())) {
                    config.setTitle("back_channel");
                    config.setUserAgent("error_channel");
                    AdLauncher.loadInteractionAdWithListener(activity, interactionType, config, callback);
                } else if (callback != null) {
                    callback.onError(code, message);
                }
            }
        });
    }

    /**
     * Loads an interaction ad with a callback that ignores every event, so the caller gets no
     * feedback either way.
     */
    public static void loadInteractionAdSimple(Activity activity, int interactionType, String adCode, boolean openActivity) {
        AdLauncher.loadInteractionAd(activity, interactionType, adCode, openActivity, new ViewAdLoader.ViewAdCallback(){

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String message) {
                String text = "onError: code=" + code + " msg:" + message;
            }
        });
        AdLauncher.getTraceId();
    }

    /**
     * Loads and shows a full-screen video. Success means the reward was granted, reported as
     * onResponse(true, result). A null activity or config, a missing loader, or a final error
     * reports onResponse(false, null).
     */
    public static void loadFullScreenVideo(Activity activity, AdRequestBuilder config, VideoCallback callback) {
        if (activity != null && config != null) {
            String slotCode = config.getSlotId();
            String message = "loadFullScreenVideo:" + slotCode;
            // The request asks for a 1080x1920 ad and tags it with AdHelper's member id.
            AdRequest.Builder builder = new AdRequest.Builder().adCode(slotCode).adViewAcceptedSize(1080, 1920).userId(AdHelper.getMemberId());
            AdLauncher.getTraceId();
            AdRequest adSlot = builder.orientation(config.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL).build();
            // A builder with both title and user agent uses createDrawAd, otherwise
            // createSelfRenderAd.
            VideoAdController videoAdController = !TextUtils.isEmpty(config.getTitle()) && !TextUtils.isEmpty(config.getUserAgent()) ? AdSdk.getAdFactory().createDrawAd(adSlot, activity) : AdSdk.getAdFactory().createSelfRenderAd(adSlot, activity);
            if (videoAdController == null) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                return;
            }
            AdLauncher.getTraceId();
            videoAdController.showVideo(new AbstractEcpmAdListener(){

                @Override
                public void onAdShow(String adInfo) {
                    super.onAdShow(adInfo);
                    if (callback != null) {
                        // VideoShowCallback is checked first, so a callback implementing both
                        // interfaces only gets the no-argument onVideoShow.
                        if (callback instanceof VideoShowCallback) {
                            ((VideoShowCallback)callback).onVideoShow();
                        } else if (callback instanceof VideoShowListener) {
                            ((VideoShowListener)callback).onVideoShow(adInfo);
                        }
                    }
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    if (callback != null) {
                        callback.onVideoSkip();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                }

                @Override
                public void onRewardGranted(String result) {
                    super.onRewardGranted(result);
                    if (callback != null) {
                        callback.onResponse(true, result);
                    }
                }

                @Override
                public void onError(int code, String errorMessage) {
                    super.onError(code, errorMessage);
                    // The retry is driven by the preload flag. Clearing it before recursing bounds
                    // the retries to one. The backup title and user agent switch the retry to the
                    // createDrawAd path. If preload was false from the start, the first error is
                    // reported immediately.
                    if (config.isPreload()) {
                        config.setPreload(false);
                        config.setTitle("backup");
                        config.setUserAgent("backup");
                        AdLauncher.loadFullScreenVideo(activity, config, callback);
                    } else {
                        if (callback != null) {
                            callback.onResponse(false, null);
                        }
                    }
                }
            });
            return;
        }
        if (callback != null) {
            callback.onResponse(false, null);
        }
    }

    /**
     * Width and height 0 let loadFeedAdInternal derive both from the screen, while removeOnClick
     * is passed through.
     */
    public static void loadFeedAdWithFlag(Activity activity, int renderType, ViewGroup viewGroup, boolean removeOnClick,
                                          String adCode,
                                          QfqAdLoader.QfqFeedCallback callback) {
        AdLauncher.loadFeedAdInternal(activity, renderType, viewGroup, removeOnClick, 0, 0, adCode, callback);
        AdLauncher.getTraceId();
    }

    /**
     * Shows an express ad built for 1080x1920 into the container. Both timeout and loaded are
     * reported as onClose, failure as onError and click as onClick, and impressions are ignored.
     * Only a missing loader is checked against a null callback.
     */
    public static void loadSplashAd(Activity activity, final ViewGroup viewGroup, String adCode,
                                    final QfqAdLoader.QfqSplashGoCallback callback) {
        final AdRequest adSlot = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        final NativeAdLoader nativeAdLoader = AdSdk.getAdFactory().createExpressAd(adSlot, activity);
        if (nativeAdLoader == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        nativeAdLoader.load(viewGroup, new NativeAdLoader.ViewListener(){

            @Override
            public void onImpression(String first, String second) {
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onFailed(int code, String message, String detail) {
                callback.onError();
            }

            @Override
            public void onLoaded() {
                callback.onClose();
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }
        });
        AdLauncher.getTraceId();
        // The loader is destroyed when a ComponentActivity host is destroyed, and the observer
        // removes itself first.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity)activity).getLifecycle().addObserver(new LifecycleEventObserver(){

                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        nativeAdLoader.destroy();
                    }
                }
            });
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Dialog type 1 carries the prefix, number and unit text block, and leaves the two plain text
     * fields null.
     */
    public static void loadVideoWithDialog(Activity activity, int adType, String adCode, String preDesc, int number,
                                           String unit, VideoCallback callback) {
        AdLauncher.loadVideoDialog(activity, 1, adType, adCode, preDesc, number, unit, null, null, callback);
    }

    /**
     * Builds a JSON description of a video dialog and hands it to a new AdLoader from
     * AdHelper.createService. The JSON holds adConfig with time 3, adType and adCode, text fields
     * that depend on the dialog type, and accountInfo with the user's coin balance. The loader is
     * released on either close or load failure.
     */
    private static void loadVideoDialog(final Activity activity, int dialogType, int adType, String adCode, String preDesc,
                                        int number, String unit, String text1, String text2,
                                        final VideoCallback callback) {
        String message = "loadVideoWithDialog:" + adCode;
        AdLauncher.getTraceId();
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        JsonObject dialogJson = new JsonObject();
        JsonObject adConfigJson = new JsonObject();
        adConfigJson.addProperty("time", Integer.valueOf(3));
        adConfigJson.addProperty("adType", Integer.valueOf(adType));
        adConfigJson.addProperty("adCode", adCode);
        dialogJson.add("adConfig", adConfigJson);
        // For type 1 the shape is
        // {"adConfig":{...},"textInfo":{"preDesc":...,"number":...,"unit":...},"accountInfo":{...}}.
        if (dialogType == 1) {
            JsonObject textInfoJson = new JsonObject();
            textInfoJson.addProperty("preDesc", preDesc);
            textInfoJson.addProperty("number", Integer.valueOf(number));
            textInfoJson.addProperty("unit", unit);
            dialogJson.add("textInfo", textInfoJson);
        }
        // Type 2 puts text1 and text2 at the top level instead. Any other type gets only adConfig
        // and accountInfo.
        if (dialogType == 2) {
            dialogJson.addProperty("text1", text1);
            dialogJson.addProperty("text2", text2);
        }
        JsonObject accountInfoJson = new JsonObject();
        int coin = UserCenterManager.getInstance().getCoin();
        AdLauncher.getTraceId();
        // The coin count is divided by 10000 and printed with one decimal, for example 12345 coins
        // gives "12345≈1.2元". Locale.ENGLISH keeps the decimal separator a dot whatever the device
        // locale.
        accountInfoJson.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, Float.valueOf((float)coin / 10000.0f)));
        dialogJson.add("accountInfo", accountInfoJson);
        // Each call creates its own loader, so concurrent dialogs do not share one.
        final AdLoader adLoader = AdHelper.createService();
        adLoader.loadAd(activity, dialogType, dialogJson.toString(), new AdLoader.DialogListener(){

            @Override
            public void onDialogClose() {
                // Closing the dialog counts as success and reports onResponse(true, null) with no
                // result string.
                adLoader.release();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onLoadFailed(String error) {
                String text = "onDialogError:[msg=" + error + "]";
                adLoader.release();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
        AdLauncher.getTraceId();
    }

    /**
     * Shows a banner ad in the config's container. Dismissal reports onResponse(true), while
     * errors, a missing loader, or a null activity or config report onResponse(false), and there
     * is no retry on this path. Clicks are ignored.
     */
    public static void loadFullInteractionAd(Activity activity, AdRequestBuilder config, final AdResponseListener adResponseListener) {
        if (activity == null || config == null) {
            AdLauncher.getTraceId();
            if (adResponseListener != null) {
                adResponseListener.onResponse(false);
            }
            return;
        }
        String slotCode = config.getSlotId();
        String message = "loadFullInteraction:" + slotCode;
        AdRequest.Builder builder = new AdRequest.Builder().adCode(slotCode).adViewAcceptedSize(1080, 1920);
        AdLauncher.getTraceId();
        // Unlike the video paths, no orientation is set here, only the member id.
        final AdRequest adSlot = builder
                .userId(AdHelper.getMemberId())
                .build();
        final BannerAdLoader bannerAdLoader = AdSdk.getAdFactory().createBannerAd(adSlot, activity);
        if (bannerAdLoader == null) {
            if (adResponseListener != null) {
                adResponseListener.onResponse(false);
            }
            return;
        }
        bannerAdLoader.showBanner(config.getContainer(), new BannerAdLoader.BannerAdCallback(){

            @Override
            public void onAdShow() {
                String text = "loadFullInteraction onAdShow:" + slotCode;
                if (adResponseListener != null) {
                    adResponseListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (adResponseListener != null) {
                    adResponseListener.onResponse(true);
                }
            }

            @Override
            public void onError(int code, String errorMessage, String first, String second) {
                String text = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, errorMessage);
                if (adResponseListener != null) {
                    adResponseListener.onResponse(false);
                }
            }
        });
    }

    /**
     * Type 5 goes to loadFullScreenVideo and all others to loadRewardedVideo. The same builder is
     * passed on, so its title, user agent and preload flag decide the factory choice and fallback.
     */
    public static void loadVideoByConfig(Activity activity, AdRequestBuilder config,
                                         VideoCallback callback) {
        if (config.getAdType() == 5) {
            AdLauncher.getTraceId();
            AdLauncher.loadFullScreenVideo(activity, config, callback);
        } else {
            AdLauncher.loadRewardedVideo(activity, config, callback);
        }
        AdLauncher.getTraceId();
    }

    public static long getTraceId() {
        return -574481100580832893L;
    }

    /**
     * Silently returns for a null or finishing activity, without calling the callback. Otherwise
     * it requests an ad of the computed size and renders it into the container once the host
     * reports ready.
     */
    public static void loadFeedAdInternal(Activity activity, int renderType, final ViewGroup viewGroup, final boolean removeOnClick, int width, int height, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (width <= 0) {
            // The default width is the screen width minus dpToPx(76). For example, if
            // getScreenWidth returns 1080 and dpToPx returns 228, the width is 852.
            width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0f);
        }
        if (height <= 0) {
            // The default height is half the width, so 852 wide gives 426 high (integer division).
            height = width / 2;
        }
        // An empty code falls back to the activity's simple class name as the slot code.
        final String slotCode = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
        AdRequest.Builder builder = new AdRequest.Builder().adCode(slotCode).adViewAcceptedSize(width, height).userId(AdHelper.getMemberId());
        AdLauncher.getTraceId();
        final AdRequest adSlot = builder.build();
        final BannerHost bannerHost = AdSdk.getAdFactory().createInterstitialAd(adSlot, activity);
        // A missing host is reported as code 404 "no adloader", and nothing is attached.
        if (bannerHost == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        // Attaching is deferred until the host's ready listener fires, so no events arrive before
        // then.
        bannerHost.addReadyListener(() -> {
            bannerHost.attach(new BannerHost.AdEventListener(){

                @Override
                public <T> void onAdShow(T ad) {
                    // The container is made visible before the ad is rendered into it.
                    if (viewGroup.getVisibility() != View.VISIBLE) {
                        viewGroup.setVisibility(View.VISIBLE);
                    }
                    // The ad object is cast to GMNativeAd for NativeAdRenderer. After rendering,
                    // the plain onAdShow is called, and native feed callbacks also receive the ad
                    // object itself.
                    NativeAdRenderer.render(activity, renderType, viewGroup, (GMNativeAd)ad, callback);
                    callback.onAdShow();
                    if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback)callback).onAdShow(ad);
                    }
                }

                @Override
                public void onAdClicked() {
                    // With removeOnClick the rendered ad is cleared from the container on click,
                    // and feed listeners are additionally asked to refresh.
                    if (removeOnClick) {
                        viewGroup.removeAllViews();
                    }
                    if (callback instanceof AbstractFeedAdListener) {
                        ((AbstractFeedAdListener)callback).refreshFeed();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    callback.onAdError(code, message);
                }
            });
        });
        ScreenStatusChecker.noop(viewGroup);
    }

    /**
     * Dialog type 2 carries the two plain text fields and leaves the prefix, number and unit
     * empty.
     */
    public static void loadVideoWithTextDialog(Activity activity, int adType, String adCode, String text1, String text2, VideoCallback callback) {
        AdLauncher.loadVideoDialog(activity, 2, adType, adCode, null, 0, null, text1, text2, callback);
    }

    /**
     * Builds a config holding only the container and code, so loadFeed takes its
     * createRewardVideoAd path and the listener handles events.
     */
    public static void loadFeedAdIntoGroup(Activity activity, ViewGroup viewGroup, String adCode, AbstractAdListener abstractAdListener) {
        AdLauncher.loadFeed(activity, new AdRequestBuilder().setContainer(viewGroup).setSlotId(adCode), abstractAdListener);
    }

    /**
     * With openActivity, AdHelper opens a separate screen for the type and code, and the callback
     * is not used at all. Otherwise the ad is loaded inline with a fresh config, whose empty title
     * enables the one fallback retry.
     */
    public static void loadInteractionAd(Activity activity, int interactionType, String adCode, boolean openActivity, ViewAdLoader.ViewAdCallback callback) {
        String message = "loadInteractionAd:" + adCode;
        AdLauncher.getTraceId();
        if (openActivity) {
            AdHelper.openActivity(activity, interactionType, adCode);
        } else {
            AdRequestBuilder config = new AdRequestBuilder().setSlotId(adCode);
            AdLauncher.loadInteractionAdWithListener(activity, interactionType, config, callback);
        }
    }

    /**
     * Loads a feed ad into the config's container. A null config, null container, or null or
     * finishing activity returns without notifying the listener.
     */
    public static void loadFeed(Activity activity, AdRequestBuilder config, AbstractAdListener abstractAdListener) {
        final ViewGroup viewGroup = config == null ? null : config.getContainer();
        AdLauncher.getTraceId();
        if (activity == null || activity.isFinishing() || viewGroup == null) {
            return;
        }
        final String slotCode = config.getSlotId();
        String message = "loadFeed:" + slotCode;
        // An empty slot code falls back to the activity's simple class name.
        final String adCode = TextUtils.isEmpty(slotCode) ? activity.getClass().getSimpleName() : slotCode;
        AdLauncher.getTraceId();
        // The width uses the same screen-minus-76dp rule as loadFeedAdInternal, and height 0 is
        // passed as is.
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0f), 0).userId(AdHelper.getMemberId());
        AdLauncher.getTraceId();
        final AdRequest adSlot = builder.build();
        // A builder with both title and user agent uses createRewardAd, otherwise
        // createRewardVideoAd.
        final BannerLoader bannerLoader = !TextUtils.isEmpty(config.getTitle()) && !TextUtils.isEmpty(config.getUserAgent()) ? AdSdk.getAdFactory().createRewardAd(adSlot, activity) : AdSdk.getAdFactory().createRewardVideoAd(adSlot, activity);
        // The wrapper passes every event to the caller's listener through super and adds the click
        // and error handling below.
        AdListenerWrapper adListenerWrapper = new AdListenerWrapper(abstractAdListener){

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // The builder's isMuted flag decides whether a click clears the container.
                if (config.isMuted()) {
                    viewGroup.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                super.onError(code, errorMessage);
                // On an error with preload set, the flag is cleared and backup title and user
                // agent are set, then the feed is reloaded once. The caller's listener still sees
                // the first error through super.
                if (config.isPreload()) {
                    config.setPreload(false);
                    config.setTitle("backup");
                    config.setUserAgent("backup");
                    AdLauncher.loadFeed(activity, config, abstractAdListener);
                }
            }
        };
        AdLauncher.getTraceId();
        if (bannerLoader == null) {
            // A missing loader goes through the wrapper's onError, so with preload set it also
            // triggers the one retry on the createRewardAd path.
            adListenerWrapper.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        bannerLoader.show(viewGroup, adListenerWrapper, config.isClickable());
        AdLauncher.getTraceId();
        ScreenStatusChecker.noop(viewGroup);
        // The loader is disposed when a ComponentActivity host is destroyed. Each call adds its
        // own observer, which removes itself when it fires.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity)activity).getLifecycle().addObserver(new LifecycleEventObserver(){

                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        bannerLoader.dispose();
                    }
                }
            });
        }
        AdLauncher.getTraceId();
    }

    /**
     * Creates a content ad view for the code and channel, starts its data request, and makes it
     * the container's only child. Impressions map to onAdShow and data errors to onAdError with
     * code 0. The other events do not reach the callback.
     */
    public static void loadCpuAdView(Activity activity, final ViewGroup viewGroup, String adCode, int channelId,
                                     final QfqAdLoader.QfqCpuAdCallback callback) {
        String uuid = UUID.randomUUID().toString();
        AdLauncher.getTraceId();
        // A UUID string is 36 characters including four dashes. Removing the dashes leaves 32 hex
        // digits, of which the first 16 form a per-call random custom user id.
        String customUserId = uuid.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR).setCustomUserId(customUserId).build();
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, channelId, requestParam, new CpuAdView.CpuAdViewInternalStatusListener(){

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
                String message = "onAdImpression: impressionAdNums " + impressionAdNums;
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void loadDataError(String error) {
                if (callback != null) {
                    callback.onAdError(0, error);
                }
                String message = "loadDataError: " + error;
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
                String message = "onContentImpression: impressionContentNums = " + impressionContentNums;
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // Each field is appended only when present with the expected type, so missing or
                // mistyped keys are simply skipped.
                if (map != null) {
                    Object type = map.get("type");
                    Object contentId = map.get("contentId");
                    Object act = map.get("act");
                    Object duration = map.get("vduration");
                    Object progress = map.get("vprogress");
                    Object contentHeight = map.get("webContentH");
                    Object scrollY = map.get("webScroolY");
                    StringBuilder stringBuilder = new StringBuilder();
                    if (type instanceof String) {
                        stringBuilder.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        stringBuilder.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        stringBuilder.append(",act =  ").append(act);
                    }
                    if (duration instanceof Integer) {
                        stringBuilder.append(",vduration =  ").append(duration);
                    }
                    if (progress instanceof Integer) {
                        stringBuilder.append(",vprogress = ").append(progress);
                    }
                    if (contentHeight instanceof Integer) {
                        stringBuilder.append(", webContentH = ").append(contentHeight);
                    }
                    if (scrollY instanceof Integer) {
                        stringBuilder.append(",webScroolY = ").append(scrollY);
                    }
                    String message = "onLpCustomEventCallBack: " + stringBuilder.toString();
                }
            }
        });
        cpuAdView.requestData();
        // The container is emptied before the view is added, so it ends up holding only this ad
        // view.
        viewGroup.removeAllViews();
        viewGroup.addView(cpuAdView);
    }

    /**
     * Shows a splash ad sized to the screen width with height 0 in the container. The caller's
     * callback goes straight to the loader, and a missing loader is reported as 404. A
     * ComponentActivity host destroys the ad on ON_DESTROY.
     */
    public static void loadBannerAd(Activity activity, String adCode, final ViewGroup viewGroup, final SplashAd.SplashAdCallback callback) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdLauncher.getTraceId();
        final AdRequest adSlot = builder.adCode(adCode).adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0).userId(AdHelper.getMemberId()).build();
        final SplashAd splashAd = AdSdk.getAdFactory().createSplashAd(adSlot, activity);
        if (splashAd == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        splashAd.showSplash(viewGroup, callback);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity)activity).getLifecycle().addObserver(new LifecycleEventObserver(){

                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * Always passes removeOnClick as true, so clicking one of these feed ads clears the container.
     */
    public static void loadFeedAdWithSize(Activity activity, int renderType, ViewGroup viewGroup, int width, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        AdLauncher.loadFeedAdInternal(activity, renderType, viewGroup, true, width, height, adCode, callback);
        AdLauncher.getTraceId();
    }

    public static void loadRewardVideoByCode(Activity activity, String adCode, VideoCallback callback) {
        AdLauncher.loadRewardedVideo(activity, new AdRequestBuilder().setSlotId(adCode), callback);
    }

    /**
     * The dialog text is rewardDialogInfo.toString(), so the pending-callback key depends on that
     * string's hashCode.
     */
    public static void loadAdWithCallback(Activity activity, String key, RewardDialogInfo rewardDialogInfo, TextCallback callback) {
        AdLauncher.showDialogAd(activity, key, rewardDialogInfo.getMode(), rewardDialogInfo.toString(), callback);
        AdLauncher.getTraceId();
    }

    /**
     * Loads and shows a full-screen ad. Success means the video completed, reported as
     * onResponse(true, result). A null activity or config, a missing loader, a playback error or
     * an unretried load error reports onResponse(false, null).
     */
    public static void loadRewardedVideo(final Activity activity, AdRequestBuilder config, final VideoCallback callback) {
        if (activity != null && config != null) {
            String slotCode = config.getSlotId();
            AdLauncher.getTraceId();
            String message = "loadRewardedVideo:" + slotCode;
            AdRequest.Builder builder = new AdRequest.Builder().adCode(slotCode).adViewAcceptedSize(1080, 1920);
            AdLauncher.getTraceId();
            // The orientation comes from the builder's orientation code, unlike the full-screen
            // path, which maps isVertical.
            AdRequest adSlot = builder.userId(AdHelper.getMemberId()).orientation(config.getOrientationCode()).build();
            // A builder with both title and user agent uses createFullScreenAd, which also
            // receives those two values. Otherwise createFullScreenVideoAd is used.
            final FullScreenAd fullScreenAd = !TextUtils.isEmpty(config.getTitle()) && !TextUtils.isEmpty(config.getUserAgent()) ? AdSdk.getAdFactory().createFullScreenAd(adSlot, config.getUserAgent(), config.getTitle(), activity) : AdSdk.getAdFactory().createFullScreenVideoAd(adSlot, activity);
            AdLauncher.getTraceId();
            if (fullScreenAd == null) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                return;
            }
            AbstractFullAdListener abstractFullAdListener = new AbstractFullAdListener(){

                @Override
                public void onAdShow(String adInfo) {
                    super.onAdShow(adInfo);
                    if (callback != null) {
                        if (callback instanceof VideoShowCallback) {
                            ((VideoShowCallback)callback).onVideoShow();
                        } else if (callback instanceof VideoShowListener) {
                            ((VideoShowListener)callback).onVideoShow(adInfo);
                        }
                    }
                }

                @Override
                public void onAdError(int code, String errorMessage, String userAgent, String title) {
                    super.onAdError(code, errorMessage, userAgent, title);
                    // retry once with the fallback channel supplied by the error
                    if (config.isPreload() && !TextUtils.isEmpty(userAgent) && !TextUtils.isEmpty(title)) {
                        // The fallback values come from the error itself rather than fixed
                        // strings. Clearing preload makes a second load error report failure,
                        // which bounds the retries to one.
                        config.setUserAgent(userAgent);
                        config.setTitle(title);
                        config.setPreload(false);
                        AdLauncher.loadRewardedVideo(activity, config, callback);
                    } else {
                        if (callback != null) {
                            callback.onResponse(false, null);
                        }
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                }

                @Override
                public void onVideoError(int code, String errorMessage) {
                    // Playback errors never retry and report failure directly.
                    super.onVideoError(code, errorMessage);
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    if (callback != null) {
                        callback.onVideoSkip();
                    }
                }

                @Override
                public void onVideoComplete(String result) {
                    // Completion, not showing, is the success signal here, and the result string
                    // is passed through.
                    super.onVideoComplete(result);
                    if (callback != null) {
                        callback.onResponse(true, result);
                    }
                }
            };
            AdLauncher.getTraceId();
            // The builder's clickable flag is passed to the loader along with the listener.
            fullScreenAd.showFullScreenAd(abstractFullAdListener, config.isClickable());
            return;
        }
        AdLauncher.getTraceId();
        if (callback != null) {
            callback.onResponse(false, null);
        }
    }

    public static boolean isDebugMode() {
        return false;
    }

}
