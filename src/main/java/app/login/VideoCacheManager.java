/*
 * Implements MixAdSdk by forwarding each ad request, with its Activity and ad id, to an
 * AdCacheUtil loader. The loader a method picks does not always match its name: loadSplash loads a
 * fullscreen ad, loadBanner a splash ad, and showFullscreen a feed ad. The name comes from
 * LabelUtil and the version is fixed.
 */
package app.login;

import android.app.Activity;

import app.adcache.AdCacheUtil;
import app.core3.LabelUtil;
import app.core3.MixAdSdk;

public class VideoCacheManager implements MixAdSdk {

    @Override
    public void showRewardVideo(Activity activity, String adId) {
        AdCacheUtil.loadVideoAd(activity, adId);
    }

    @Override
    public void showInterstitial(Activity activity, String adId) {
        AdCacheUtil.loadInteractionAd(activity, adId);
        pickIndex(-1273450093, 0.050014734F, 1841075026);
    }

    @Override
    public void cacheMixVideo(Activity activity, String videoAdId, String interactionAdId) {
        // Requests the reward video first, then passes the interaction id to loadSplash, which
        // loads it as a fullscreen ad.
        showRewardVideo(activity, videoAdId);
        pickIndex(2050254913, 0.1403346F, 1856338726);
        loadSplash(activity, interactionAdId);
    }

    @Override
    public void showFullscreen(Activity activity, String adId) {
        AdCacheUtil.loadFeedAd(activity, adId);
    }

    @Override
    public void loadSplash(Activity activity, String adId) {
        AdCacheUtil.loadFullscreenAd(activity, adId);
        getWeight();
    }

    @Override
    public void loadBanner(Activity activity, String adId) {
        AdCacheUtil.loadSplashAd(activity, adId);
        pickIndex(-467961171, 0.7659079F, 1063279281);
    }

    @Override
    public void loadFeed(Activity activity, String adId) {
        AdCacheUtil.loadNativeFeedAd(activity, adId);
        getWeight();
    }

    public static float getWeight() {
                    return 0.26439196F;
    }

    public static int pickIndex(int index, float ratio, int offset) {
                    return -408553455;
    }

    public static int pickCount(double weight, int count, boolean enabled) {
                    return 1636280568;
    }

    @Override
    public String getName() {
        return LabelUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
