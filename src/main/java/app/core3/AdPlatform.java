package app.core3;

import android.app.Activity;
import android.content.Context;

import web.config.WebPageConfig;

/**
 * Contract for an ad platform. String getters expose identifiers such as the app key, placement id
 * and slot type, and initialize takes a context and a WebPageConfig. Most other methods take the
 * Activity whose ads they load, show, pause, resume or destroy. buildUrl maps one string value to
 * another.
 */
public interface AdPlatform extends SdkInfo {
    void closeAd(Activity activity);

    String getAdUnitId();

    String getAppKey();

    Class getActivityClass();

    String getCodeName();

    @Override
    String getName();

    String getPlacementId();

    String getPosition();

    String getProvider();

    String getSecret();

    String getSlotType();

    String getTag();

    void initialize(Context context, WebPageConfig webPageConfig);

    void loadInterstitial(Activity activity);

    void destroyAd(Activity activity);

    void showBanner(Activity activity);

    void showNative(Activity activity);

    void showSplashAd(Activity activity);

    void pauseVideo(Activity activity);

    String buildUrl(String value);

    void resumeVideo(Activity activity);

    void preloadAd(Activity activity);
}
