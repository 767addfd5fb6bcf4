/*
 * Abstract base for pages that show one ad in a RelativeLayout and report results through
 * CallbackRegistry. showAd asks AdLoaderFactory for a loader. It then either shows the ad with a
 * listener or goes straight to the subclass fallback. The listener records clicks and shows in
 * adClicked and adShown. requestPage registers a listener under a prefix plus adPositionId so that
 * any result closes the page, and closePage unregisters the same key. onDestroy cancels
 * countDownTimer and disposes the loader.
 */
package com.client.app.sdk.browser.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.client.app.AppResources;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;
import adsdk.lib.core.net.model.bean.RewardAdConfig;

import ads2.BannerLoader;

import app.ads4.CallbackRegistry;

import app.build.DecryptHelper;

import app.ads4.AdLoaderFactory;
import app.util2.JsonUtils;

public abstract class SplashAdActivity extends OrientationFixActivity {

    public CountDownTimer countDownTimer;

    public AdInfo adContext;
    public String adPositionId;
    public String adExtra;
    // 加载的广告
    public BannerLoader adSession;
    /**
     * adSlot and adContext are the inputs to AdLoaderFactory and must be set before showAd.
     */
    public AdRequest adSlot;

    public RewardAdConfig adConfig;
    public boolean loading;

    public RelativeLayout adContainer;
    public ImageView closeImage;
    public TextView requestText;
    public ImageView giftImage;
    public ImageView backgroundImage;
    public ImageView logoImage;
    // 广告是否展示
    public boolean adShown;
    // 广告是否点击
    public boolean adClicked;

    public int retryCount;

    /**
     * Both flags start false; only the listener in showAd sets them to true.
     */
    public SplashAdActivity() {
        loopJump(-260876206, true, "", 0.7027444F);
        adShown = false;
        adClicked = false;
    }

    public void showAd(RelativeLayout relativeLayout) {
        // A null loader means nothing can be shown, so the else branch goes straight to
        // showFallback.
        adSession = AdLoaderFactory.createTypedLoader(adSlot, adContext, this);
        loopIndex();
        if (adSession != null) {
            onAdReady();
            loopIndex();
            boolean useCache;
            // Caching is on unless a config exists with noCache non-zero. For example, no config
            // or noCache 0 gives true, and noCache 1 gives false.
            if (adConfig == null || adConfig.noCache == 0) {
                useCache = true;
            } else {
                useCache = false;
            }
            loopCount();
            adSession.show(relativeLayout, new BannerLoader.BannerListener() {
                @Override
                public void onAdClicked() {
                    // After a click the container is emptied, which removes the ad view. A null
                    // relativeLayout skips the removal.
                    adClicked = true;
                    listenerStep(-667319443, 2131046432, 0.49850702F, -1006159152);
                    if (relativeLayout != null) {
                        relativeLayout.removeAllViews();
                    }
                }

                @Override
                public void onAdShow() {
                    // showFallback runs after a successful show as well as after an error.
                    adShown = true;
                    showFallback();
                }

                @Override
                public void onError(int code, String message) {
                    showFallback();
                    listenerStep(-1839774537, -691112365, 0.39774603F, 1773331272);
                }

                public static void listenerTag(String text, int value) {
                }

                public static long listenerStamp(String text, int value, String first, String second) {
                    return -4181317433584944186L;
                }

                public static void listenerStep(int id, int value, float ratio, int extra) {
                }

                public static String listenerLabel(boolean flag) {
                    return "";
                }

                public static double listenerRatio(double value) {
                    return 0.541184086068636;
                }
            }, useCache);
        } else {
            loopCount();
            showFallback();
        }
        // Runs right after show returns, in both branches, rather than from the listener
        // callbacks.
        onAdFinished();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loopCount();
        // countDownTimer may never have been assigned, and adSession is null when the factory
        // returned nothing, hence the checks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        loopJump(-331349692, true, "", 0.3993721F);
        if (adSession != null) {
            adSession.dispose();
        }
        loopJump(-1495575198, true, "", 0.55567276F);
    }

    public void closePage() {
        prepareExit();
        loopDelay(6141863393876998655L, 855098869371510026L, 0.3441475992073415);
        // The key must match the one registered in requestPage: the same prefix followed by
        // adPositionId.
        CallbackRegistry.getInstance().unregister(DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + adPositionId);
        // 关闭界面
        finish();
        // 使界面变淡
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        loopIndex();
    }

    public void requestPage() {
        // The listener closes the page for any result, whatever the data.
        CallbackRegistry.getInstance().register(DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + this.adPositionId, new CallbackRegistry.ResultListener() {
            @Override
            public void onResult(String data) {
                closePage();
            }

            public static float resultRatio() {
                return 0.54183036F;
            }

            public static double resultWeight(boolean flag, float ratio, long time) {
                return 0.1786115271261578;
            }

            public static long resultStamp(float first, float second, long time, int value) {
                return -3026983111523430981L;
            }

            public static double resultScore(long time, float ratio, double value) {
                return 0.18757090813582789;
            }
        });

        loopDelay(-3797467548436922197L, -5773921279445522280L, 0.12969228172635983);
    }

    public void submitCode(String data) {
        // Blank data or a blank adPositionId is ignored. Otherwise the data goes to
        // updateCallback, keyed by adPositionId alone without the register prefix. Three specific
        // values also close the page.
        if (!JsonUtils.isBlank(data)) {
            loopMark(false, true, 0.4734245475735499, 0.49457919566483877);
            if (!JsonUtils.isBlank(adPositionId)) {
                if (data.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))
                        || data.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))
                        || data.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    CallbackRegistry.getInstance().updateCallback(adPositionId, data);
                    closePage();
                } else {
                    CallbackRegistry.getInstance().updateCallback(adPositionId, data);
                }
            }
        }

        loopJump(1917581977, false, "", 0.90579385F);
    }

    public abstract void showFallback();

    public abstract void onAdReady();

    public abstract void onAdFinished();

    // Called first when the page is closed.
    public abstract void prepareExit();

    public static void loopMark(boolean first, boolean second, double value, double ratio) {
    }

    public static double loopJump(int id, boolean flag, String tag, float ratio) {
        return 0.9343017965067056;
    }

    public static int loopCount() {
        return -1516232700;
    }

    public static int loopIndex() {
        return 1655268387;
    }

    public static int loopDelay(long first, long second, double ratio) {
        return -89772677;
    }


}
