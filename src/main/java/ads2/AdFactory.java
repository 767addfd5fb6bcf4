package ads2;

import android.app.Activity;

import sdk.open.api.model.bean.AdSlot;

public interface AdFactory {

    AdManager getAdConfig(Activity activity);

    VideoAdController createDrawAd(AdSlot slot, Activity activity);

    ViewAdLoader createNativeBannerAd(AdSlot slot, Activity activity);

    BannerLoader createRewardVideoAd(AdSlot slot, Activity activity);

    BannerLoader createRewardAd(AdSlot slot, Activity activity);

    VideoAdController createSelfRenderAd(AdSlot slot, Activity activity);

    FullScreenAd createFullScreenAd(AdSlot slot, String token, String extra, Activity activity);

    BannerAdLoader createBannerAd(AdSlot slot, Activity activity);

    ViewAdLoader createBannerAdView(AdSlot slot, Activity activity);

    SplashAd createSplashAd(AdSlot slot, Activity activity);

    FullScreenAd createFullScreenVideoAd(AdSlot slot, Activity activity);

    BannerHost createInterstitialAd(AdSlot slot, Activity activity);

    NativeAdLoader createExpressAdWithId(AdSlot slot, String tag, Activity activity);

    NativeAdLoader createExpressAd(AdSlot slot, Activity activity);

    RewardAd createRewardAdWithId(Activity activity, String slotId, String tag);

    void preload(Activity activity, String slotId, VideoAdListener listener);
}
