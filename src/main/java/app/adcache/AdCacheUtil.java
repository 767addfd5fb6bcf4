package app.adcache;

import android.app.Activity;
import android.content.Context;

import ads.AdManager;

/**
 * Preloads ads of a code into the SDK's ad cache and tells whether one is cached, per ad kind.
 * Backed by the SDK's preload service (ads.AdManager): feed = type 0 feed, native feed = type 0
 * native, video = type 4, full screen = type 5, interaction = type 3, splash = type 1 (which the
 * service does not preload).
 */
public class AdCacheUtil {

    private static final ads2.AdManager.ResultCallback IGNORE = new ads2.AdManager.ResultCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String message) {
        }
    };

    public static void loadFeedAd(Activity activity, String adCode) {
        new AdManager(activity).withCloseListener(adCode, IGNORE);
    }

    public static void loadNativeFeedAd(Activity activity, String adCode) {
        new AdManager(activity).withSlot(adCode, IGNORE);
    }

    public static void loadVideoAd(Activity activity, String adCode) {
        new AdManager(activity).withCallback(adCode, IGNORE);
    }

    public static void loadFullscreenAd(Activity activity, String adCode) {
        new AdManager(activity).withTimeout(adCode, IGNORE);
    }

    public static void loadInteractionAd(Activity activity, String adCode) {
        new AdManager(activity).withSuccessCallback(adCode, IGNORE);
    }

    public static void loadSplashAd(Activity activity, String adCode) {
        new AdManager(activity).withErrorCallback(adCode, IGNORE);
    }

    public static boolean isFeedReady(Context context, String adCode) {
        return new AdManager(null).isReady(adCode);
    }

    public static boolean isNativeFeedReady(Context context, String adCode) {
        return new AdManager(null).isLoaded(adCode);
    }

    public static boolean isVideoReady(Context context, String adCode) {
        return new AdManager(null).isShowing(adCode);
    }

    public static boolean isFullscreenReady(Context context, String adCode) {
        return new AdManager(null).canShow(adCode);
    }

    public static boolean isInteractionReady(Context context, String adCode) {
        return new AdManager(null).isCached(adCode);
    }

    public static boolean isSplashReady(Context context, String adCode) {
        return new AdManager(null).isPreloaded(adCode);
    }
}
