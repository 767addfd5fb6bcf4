/*
 * Contract for a mixed ad SDK. Every ad method takes the Activity and a code id, and cacheMixVideo
 * also takes an extra string. All of these methods return void and take no callback, so no result
 * comes back through them.
 */
package app.core3;

import android.app.Activity;

public interface MixAdSdk extends SdkInfo {
    void cacheMixVideo(Activity activity, String codeId, String extra);

    @Override
    String getName();

    void showFullscreen(Activity activity, String codeId);

    void showInterstitial(Activity activity, String codeId);

    void showRewardVideo(Activity activity, String codeId);

    void loadBanner(Activity activity, String codeId);

    void loadSplash(Activity activity, String codeId);

    void loadFeed(Activity activity, String codeId);
}
