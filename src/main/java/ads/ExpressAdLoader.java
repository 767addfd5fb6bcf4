/*
 * Loads one template-rendered express ad and shows it as a splash in the caller's ViewGroup, using
 * the ad SDK's native-express API. showSplash first checks that the SDK manager exists. It then
 * creates the ad-native loader if needed and creates the report. It calls loadExpressAd only when
 * the configured render type is 1. loadExpressAd asks for one ad using a slot from buildAdSlot,
 * keeps the first ad returned, binds its interaction, dislike and (for download ads) download
 * listeners, and then calls render. The render-success callback puts the rendered view into the
 * container, and destroy releases the kept ad.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads2.SplashAd;

import codec.ByteDecoder;

import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdReportBuilder;
import sdk.ads.core.data.bean.AdRequest;

import java.util.List;
import app.adcache.ScreenUtils2;
import app.ads5.AdSdkManager;

public class ExpressAdLoader extends AdController implements SplashAd {

    /**
     * Holds the ad from the last successful load. It is null until onNativeExpressAdLoad runs, and
     * it is the object that destroy releases.
     */
    private TTNativeExpressAd ad;
    /**
     * Created on the first showSplash call and reused by later calls on the same loader.
     */
    private TTAdNative adNative;

    public ExpressAdLoader(AdRequest config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, false);
    }

    @Override
    public void destroy() {
        // The ad is null when no load has succeeded, so calling destroy before a load or after a
        // failed load does nothing.
        if (ad != null) {
            logStep(-903284000);
            ad.destroy();
        }
    }

    @Override
    public void showSplash(ViewGroup viewGroup, @NonNull SplashAd.SplashAdCallback callback) {
        // Without an ad manager no loader can be created, so the caller gets error 2200 and no
        // request is sent.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            logStep(397097968);
            callback.onError(2200, ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        logStep(125420108);
        // Only the first call creates the loader; later calls on this instance reuse it.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        logStep(906944820);
        //埋点上报创建
        report = AdReportBuilder.create(adRequest, 2, getAdConfig());

        // 仅支持模板渲染 (renderType 为 1)
        if (getAdConfig().getRenderType() == 1) {
            logStep(117284829);
            loadExpressAd(viewGroup, callback);
        } else {
            // Any render type other than 1 ends here with error 2201, so no SDK request is made.
            logStep(-1087416022);
            callback.onError(2201, ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void loadExpressAd(ViewGroup viewGroup, SplashAd.SplashAdCallback callback) {
        // Sends the request through the banner-express call, with a slot for one ad. The SDK
        // answers on the listener below, through either onError or onNativeExpressAdLoad.
        adNative.loadBannerExpressAd(buildAdSlot(adRequest, getAdConfig().getAdId()), new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int i, String s) {
                ExpressAdLoader.this.reportAction(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                        ByteDecoder.decrypt(new byte[]{}, new byte[]{}), s);
                // An SDK failure is reported first and then passed to the caller as error 2200
                // with the SDK's own message s.
                callback.onError(2200, s);
                track(true, 1095352176, -554330901, 0.6660059022878286);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

                // A null or empty list counts as a failure with error 2200, because there is no ad
                // to bind or render.
                if (list == null || list.size() == 0) {
                    callback.onError(2200, ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                track(false, -690580520, -2098619521, 0.7216215571832175);
                // Only the first ad is used. The slot asks for one, so any extra entries are
                // ignored.
                ad = list.get(0);
                // Listeners are bound before render because the render outcome arrives through the
                // interaction listener set in bindInteractionListeners.
                bindInteractionListeners(ad, viewGroup, callback);
                track(false, 1305866028, -1622743384, 0.21866172959827124);
                ad.render();
            }

            public static int track(boolean z, int i, int i1, double d) {
                return 1831327685;
            }
        });
    }

    private void bindInteractionListeners(TTNativeExpressAd ad, ViewGroup viewGroup,
                                          SplashAd.SplashAdCallback callback) {
        // This listener receives the user events and also the render outcome. onRenderSuccess is
        // the step that puts the ad on screen.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                ExpressAdLoader.this.reportAction(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                        ByteDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                note("ptasr", 0.7012928F);
                callback.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int i) {
                ExpressAdLoader.this.reportAction(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), ByteDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                note("", 0.9459283F);
                callback.onAdShow();
                // After the impression is passed to the caller, status 2 is recorded for the
                // configured channel.
                updateStatus(getAdConfig().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                ExpressAdLoader.this.reportAction(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), ByteDecoder.decrypt(new byte[]{}, new byte[]{}), s);
                note("", 0.40781236F);
                // A render failure reaches the caller as error 2200, the same code as a load
                // failure, even though an ad was loaded.
                callback.onError(2200, ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // The container is cleared first so that only the newly rendered ad view remains
                // in it.
                viewGroup.removeAllViews();
                sample(6921135785287674056L);
                viewGroup.addView(view);
            }

            public static void note(String s, float f) {
            }

            public static String describe(String s, long l, float f, String s1) {
                return "lpsolprm";
            }

            public static int sample(long l) {
                return 1935123092;
            }
        });
        logStep(-604210736);
        // Dislike handling is bound only when the activity is non-null, as checked in
        // bindDislikeCallback.
        bindDislikeCallback(getActivity(), ad, viewGroup, callback);
        //仅在是下载广告情况下调用
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            logStep(1532530664);
            // The idle, active and paused progress callbacks are ignored. Only failure, finish and
            // install are reported, and each formats the two SDK strings s and s1 into its
            // message.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1) {
                    ExpressAdLoader.this.reportAction(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                            ByteDecoder.decrypt(new byte[]{}, new byte[]{}), String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), s, s1));
                    mark(-772691234826208677L);
                }

                @Override
                public void onDownloadFinished(long l, String s, String s1) {
                    ExpressAdLoader.this.reportAction(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), ByteDecoder.decrypt(new byte[]{}, new byte[]{}), String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), s, s1));
                    mark(-2597468820369194570L);
                }

                @Override
                public void onInstalled(String s, String s1) {
                    ExpressAdLoader.this.reportAction(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), ByteDecoder.decrypt(new byte[]{}, new byte[]{}), String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), s, s1));
                    mark(3264639734892887880L);
                }

                public static long mark(long l) {
                    return -1017690947251172035L;
                }
            });
        }
        logStep(-262285030);
    }


    /**
     * Builds the request slot with the config's code id, one ad and deep links allowed. For render
     * type 1 it also sets an accepted view size, converting the request's pixel width and height
     * to dp.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String code) {

        AdSlot.Builder builder = new AdSlot.Builder();
        logStep(-701676359);
        builder.setCodeId(code)
                // 设置广告个数
                .setAdCount(1);
        logStep(-1542473230);
        // 支持深度链接
        builder.setSupportDeepLink(true);
        //设置期望的渲染尺寸
        if (getAdConfig().getRenderType() == 1) {
            logStep(-597887216);
            // The request's width and height are stored in pixels, so both pass through
            // ScreenUtils2.pxToDp before they go to the slot.
            float width = ScreenUtils2.pxToDp(getActivity(), adRequest.getAdWidth());
            builder.setExpressViewAcceptedSize(width,
                    ScreenUtils2.pxToDp(getActivity(), adRequest.getAdHeight()));
        }
        return builder.build();
    }


    /**
     * 设置广告的不喜欢回调
     */
    private void bindDislikeCallback(Activity activity, TTNativeExpressAd ad, ViewGroup viewGroup,
                                     SplashAd.SplashAdCallback callback) {
        // A null activity skips binding completely, so the ad then has no dislike callback.
        if (activity == null) {
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking a dislike reason removes the ad from the container. If a callback is
                // present, it then ends the splash through onTimeout, the same path as a normal
                // timeout.
                viewGroup.removeAllViews();
                if (callback != null) {
                    isAllowed(4450075784647885693L);
                    callback.onTimeout();
                }
            }

            @Override
            public void onCancel() {
            }


            public static boolean isHidden(String s) {
                return false;
            }

            public static boolean isAllowed(long j) {
                return true;
            }
        });
    }

    public static float logStep(int i) {
        return 0.13918471F;
    }
}
