package app.core3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.task.AdBuilder;
import app.ads.task.TaskConfig;
import app.ads2.AdListeners;
import app.ads2.MessageHandler;

/**
 * Contract for an ad network adapter. initSdk takes a context, a key and an AdCallback. Each ad
 * format has load and show methods that take an AdBuilder plus that format's listener from
 * AdListeners. The video methods all report to a VideoCallback, while showRewardAd instead takes
 * an activity, a code id and a TaskConfig and reports through a MessageHandler. cancelRequest
 * takes an AdBuilder, the same type used to start every request.
 */
public interface AdNetwork extends SdkInfo {
    void attachView(View view);

    void cancelRequest(AdBuilder adBuilder);

    @Override
    String getName();

    void initSdk(Context context, String key, AdListeners.AdCallback adCallback);

    void loadBannerAd(AdBuilder adBuilder, AdListeners.BannerListener bannerListener);

    void loadFeedAd(AdBuilder adBuilder, AdListeners.AdListener adListener);

    void loadRewardVideo(AdBuilder adBuilder, AdListeners.VideoCallback videoCallback);

    void loadVideoAd(AdBuilder adBuilder, AdListeners.VideoCallback videoCallback);

    void preloadVideo(AdBuilder adBuilder, AdListeners.VideoCallback videoCallback);

    void playVideo(AdBuilder adBuilder, AdListeners.VideoCallback videoCallback);

    void showBannerAd(AdBuilder adBuilder, AdListeners.BannerListener bannerListener);

    void showFeedAd(AdBuilder adBuilder, AdListeners.AdListener adListener);

    void showInteractionAd(AdBuilder adBuilder, AdListeners.InteractionListener interactionListener);

    void showRewardAd(Activity activity, String codeId, TaskConfig taskConfig, MessageHandler messageHandler);

    void showSplashAd(AdBuilder adBuilder, AdListeners.SplashListener splashListener);

    void showVideo(AdBuilder adBuilder, AdListeners.VideoCallback videoCallback);
}
