/*
 * Declares the factory that builds each ad format from a request slot and an Activity. It hands
 * back loader, controller or host interfaces, which the caller then uses to show the ad.
 */
package ads2;

import android.app.Activity;

import sdk.ads.core.data.bean.AdRequest;

public interface AdFactory {

    AdManager getAdConfig(Activity activity);

    VideoAdController createDrawAd(AdRequest slot, Activity activity);

    ViewAdLoader createNativeBannerAd(AdRequest slot, Activity activity);

    /**
     * This method and createRewardAd both return BannerLoader, so the two reward formats share one
     * result type.
     */
    BannerLoader createRewardVideoAd(AdRequest slot, Activity activity);

    BannerLoader createRewardAd(AdRequest slot, Activity activity);

    VideoAdController createSelfRenderAd(AdRequest slot, Activity activity);

    /**
     * Unlike the other creators, this one also takes two plain strings besides the slot.
     */
    FullScreenAd createFullScreenAd(AdRequest slot, String token, String extra, Activity activity);

    BannerAdLoader createBannerAd(AdRequest slot, Activity activity);

    ViewAdLoader createBannerAdView(AdRequest slot, Activity activity);

    SplashAd createSplashAd(AdRequest slot, Activity activity);

    FullScreenAd createFullScreenVideoAd(AdRequest slot, Activity activity);

    BannerHost createInterstitialAd(AdRequest slot, Activity activity);

    NativeAdLoader createExpressAdWithId(AdRequest slot, String tag, Activity activity);

    NativeAdLoader createExpressAd(AdRequest slot, Activity activity);

    /**
     * Unlike the other creators, this one takes the Activity first and a raw slot id string
     * instead of an AdRequest.
     */
    RewardAd createRewardAdWithId(Activity activity, String slotId, String tag);

    /**
     * Returns nothing, so any result can reach the caller only through the listener.
     */
    void preload(Activity activity, String slotId, VideoAdListener listener);
}
