/*
 * Adapts the ads2.AdManager interface onto AdLoaderFactory. Five of the six with... methods build
 * an AdRequest for the placement code, ask the factory for one kind of loader, and, if the result
 * is an EventHandler, register a SimpleCallback that forwards success and error to the caller's
 * ResultCallback; otherwise they report code 500 at once. The query methods look up AdInfo through
 * AdManager2.findAdInfo with a fixed status number and then ask AdLoader about that channel,
 * status and ad id. The only shared state is the Activity, and every with... method returns this
 * so calls can be chained.
 */
package ads;

import android.app.Activity;

import ads2.BannerAdLoader;
import ads2.BannerHost;
import ads2.BannerLoader;
import ads2.EventHandler;
import ads2.FullScreenAd;
import ads2.VideoAdController;
import ads2.ViewAdLoader;
import app.ads4.AdLoaderFactory;
import app.bidding.SimpleCallback;
import app.build.DecryptHelper;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.EcpmResult;
import app.util2.AdManager2;

/**
 * Ad manager implementation that loads ads and reports load results to callbacks.
 */
public class AdManager implements ads2.AdManager {

    /**
     * Supplies the display metrics for width and density and is passed to every factory load call.
     */
    private final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ads2.AdManager withSlot(String placeId, ResultCallback callback) {
        // Any Throwable from the metrics lookup, the factory or the callbacks is caught and
        // discarded. In that case neither callback method runs, and the method still returns this.
        try {
            // Example: a 1080 px wide screen at density 3.0 gives Dp(76) = 228, so the requested
            // width is 852 px with height 0.
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int adWidth = screenWidth - Dp(76);
            BannerHost view = AdLoaderFactory.loadSplashAd(
                    new AdRequest.Builder()
                            .adCode(placeId)
                            .adViewAcceptedSize(adWidth, 0)
                            .build(),
                    activity);
            // Only loaders that implement EventHandler can report results. Any other returned
            // object, including null, takes the else branch.
            if (view instanceof EventHandler) {
                ((EventHandler) view).onEvent(new SimpleCallback() {
                    @Override
                    public void onSuccess() {
                        // A null callback is allowed; results are then dropped silently.
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }
                });
            } else if (callback != null) {
                // Used when the factory result cannot deliver events. The message comes from
                // DecryptHelper and the code is fixed at 500.
                callback.onError(500, DecryptHelper.decrypt(
                        new byte[] {}, new byte[] {}));
            }
        } catch (Throwable e) {
        }
        return this;
    }

    @Override
    public ads2.AdManager withCallback(String placeId, ResultCallback callback) {
        // Unlike withSlot, the size is a fixed 1080 by 1920 rather than derived from the screen,
        // and no try block surrounds this load.
        AdRequest request = new AdRequest.Builder()
                .adCode(placeId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        FullScreenAd view = AdLoaderFactory.loadNativeAd(request, activity);
        if (view instanceof EventHandler) {
            ((EventHandler) view).onEvent(new SimpleCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            });
        } else if (callback != null) {
            callback.onError(500, DecryptHelper.decrypt(
                    new byte[] {}, new byte[] {}));
        }
        return this;
    }

    @Override
    public ads2.AdManager withSuccessCallback(String placeId, ResultCallback callback) {
        // This request sets interactionType(1) and no accepted view size.
        ViewAdLoader ad = AdLoaderFactory.loadBannerAd(
                new AdRequest.Builder()
                        .adCode(placeId)
                        .interactionType(1)
                        .build(),
                activity);
        if (ad instanceof EventHandler) {
            ((EventHandler) ad).onEvent(new SimpleCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            });
        } else if (callback != null) {
            callback.onError(500, DecryptHelper.decrypt(
                    new byte[] {}, new byte[] {}));
        }
        return this;
    }

    @Override
    public ads2.AdManager withErrorCallback(String placeId, ResultCallback callback) {
        // No load is attempted, so every call reports error 500. The callback must be non-null
        // here because it is invoked without the null check the other methods use.
        callback.onError(500, DecryptHelper.decrypt(
                new byte[] {}, new byte[] {}));
        return this;
    }

    @Override
    public ads2.AdManager withTimeout(String placeId, ResultCallback callback) {
        // Same fixed 1080 by 1920 request as withCallback, but the factory's video loader is used.
        VideoAdController view = AdLoaderFactory.loadVideoAd(
                new AdRequest.Builder()
                        .adCode(placeId)
                        .adViewAcceptedSize(1080, 1920)
                        .build(),
                activity);
        if (view instanceof EventHandler) {
            ((EventHandler) view).onEvent(new SimpleCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            });
        } else if (callback != null) {
            callback.onError(500, DecryptHelper.decrypt(
                    new byte[] {}, new byte[] {}));
        }
        return this;
    }

    @Override
    public ads2.AdManager withClickListener(String placeId, ResultCallback callback) {
        // Same fixed-size request, routed to loadBannerAdForSlot.
        BannerAdLoader view = AdLoaderFactory.loadBannerAdForSlot(
                new AdRequest.Builder()
                        .adCode(placeId)
                        .adViewAcceptedSize(1080, 1920)
                        .build(),
                activity);
        if (view instanceof EventHandler) {
            ((EventHandler) view).onEvent(new SimpleCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            });
        } else if (callback != null) {
            callback.onError(500, DecryptHelper.decrypt(
                    new byte[] {}, new byte[] {}));
        }
        return this;
    }

    @Override
    public ads2.AdManager withCloseListener(String placeId, ResultCallback callback) {
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int adWidth = screenWidth - Dp(76);
            // Mirrors withSlot, with the same screen width minus 76 dp and height 0, but routed to
            // loadRewardedVideo inside the same catch-all try.
            BannerLoader view = AdLoaderFactory.loadRewardedVideo(
                    new AdRequest.Builder()
                            .adCode(placeId)
                            .adViewAcceptedSize(adWidth, 0)
                            .build(),
                    activity);
            if (view instanceof EventHandler) {
                ((EventHandler) view).onEvent(new SimpleCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }
                });
            } else if (callback != null) {
                callback.onError(500, DecryptHelper.decrypt(
                        new byte[] {}, new byte[] {}));
            }
        } catch (Throwable e) {
        }
        return this;
    }

    @Override
    public boolean isReady(String placeId) {
        // isReady and isLoaded both pass status 0, so for the same placement they always return
        // the same answer.
        return checkAdAvailable(placeId, 0);
    }

    @Override
    public boolean isShowing(String placeId) {
        // Each of these queries differs only in the status number handed to checkAdAvailable.
        return checkAdAvailable(placeId, 4);
    }

    @Override
    public boolean isLoaded(String placeId) {
        return checkAdAvailable(placeId, 0);
    }

    @Override
    public boolean isPreloaded(String placeId) {
        return checkAdAvailable(placeId, 1);
    }

    @Override
    public boolean isCached(String placeId) {
        return checkAdAvailable(placeId, 3);
    }

    @Override
    public boolean canShow(String placeId) {
        return checkAdAvailable(placeId, 5);
    }

    @Override
    public boolean hasPlacement(String placeId) {
        return checkAdAvailable(placeId, 7);
    }

    @Override
    public EcpmResult getAdInfo(int status, String placeId) {
        // Same lookup as checkAdAvailable, but it returns AdLoader's cached ECPM result instead of
        // a boolean.
        AdInfo info = AdManager2.findAdInfo(placeId, status);
        if (info == null) {
            // With no AdInfo for this placement and status, the result is an EcpmResult built from
            // false and null, and AdLoader is not consulted.
            return new EcpmResult(false, null);
        }
        String channel = info.getChannel();
        String adId = info.getAdId();
        // A null ad id is replaced by the empty string before the lookup.
        return AdLoader.getCachedEcpm(channel, status,
                adId == null ? "" : adId);
    }

    /**
     * Two-step check. First, findAdInfo must know the placement for this status, otherwise the
     * answer is false. Second, AdLoader.isCached decides using the channel, the same status, and
     * the ad id, where a null ad id becomes the empty string.
     */
    private boolean checkAdAvailable(String placeId, int status) {
        AdInfo info = AdManager2.findAdInfo(placeId, status);
        if (info == null) {
            return false;
        }
        String channel = info.getChannel();
        String adId = info.getAdId();
        return AdLoader.isCached(channel, status,
                adId == null ? "" : adId);
    }

    /**
     * Converts dp to pixels by multiplying by the display density, adding 0.5 and truncating,
     * which rounds to the nearest pixel for non-negative values. Example: 76 dp at density 2.625
     * gives 199.5 + 0.5, which is 200 px.
     */
    private int Dp(int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
