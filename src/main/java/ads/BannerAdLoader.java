/*
 * Requests a mediated banner ad, places its view into a container the caller supplies, and reports
 * each outcome through a SplashAdCallback. showSplash first checks that the SDK manager holds an
 * ad manager and stores the container. It then loads at once if the mediation config is ready, or
 * registers a config callback to load later. loadBannerAd builds the slot, attaches a display
 * listener that feeds click and show data into the shared report and cache, and starts the load,
 * whose callback inserts the view. The container and banner fields are shared between these steps
 * and the anonymous listeners, which read them through the static accessors.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads2.SplashAd;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdReportBuilder;
import sdk.ads.core.data.bean.AdRequest;
import app.ads5.AdSdkManager;
import app.ads4.AdSlotOptions;
import app.build.DecryptHelper;
import app.util2.AppUtils2;

/**
 * Loads and displays banner ads.
 */
public class BannerAdLoader extends AdController implements SplashAd {
    /**
     * Created anew by each loadBannerAd call and null before the first one, which is why destroy
     * checks it.
     */
    private GMBannerAd bannerAd;
    /**
     * Set by showSplash before loading starts; the load callback reads it and reports error 2200
     * when it is null.
     */
    private ViewGroup bannerContainer;

    public BannerAdLoader(AdRequest spec, AdInfo adInfo, Activity activity) {
        super(spec, adInfo, activity, false);
        trace("");
        // The report is built with type code 2 and this loader's ad config, and the show listener
        // later fills in platform, code id and ECPM.
        this.report = AdReportBuilder.create(spec, 2, this.getAdConfig());
    }

    @Override
    public void destroy() {
        // Before any load this does nothing, and it never clears bannerContainer.
        if (this.bannerAd != null) {
            trace("");
            this.bannerAd.destroy();
        }
    }

    @Override
    public void showSplash(ViewGroup container, SplashAdCallback callback) {
        // Without an ad manager nothing is requested: the callback gets error 11200 and the
        // container is not stored.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            trace("");
            callback.onError(11200, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        trace("");
        this.bannerContainer = container;
        this.loadWhenConfigReady(callback);
    }

    /**
     * When the config has already loaded, loading runs synchronously on the calling thread;
     * otherwise it waits for the SDK's configLoad notification.
     */
    private void loadWhenConfigReady(SplashAdCallback callback) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            trace("");
            this.loadBannerAd(callback);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBannerAd(callback);
                }
            });
        }
    }

    private void loadBannerAd(SplashAdCallback callback) {
        // The ad unit id comes from the ad config held by AdController.
        this.bannerAd = new GMBannerAd(this.getActivity(), this.getAdConfig().getAdId());

        trace("");
        // The Baidu option is derived from the report type; the banner size preset 6 and the 600
        // by 90 image size are passed to the SDK unchanged.
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(AdSlotOptions.buildBaiduOption(this.report.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90);

        trace("");
        GMAdSlotBanner slot = builder
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();

        trace("");
        // The listener is attached before loadAd so that show and click events from this load
        // reach the report and the callback.
        this.bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                BannerAdLoader.this.reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), "");
                // When no ECPM info is available, the channel event is skipped, but the caller is
                // still told about the click.
                GMAdEcpmInfo ecpm = getBannerAd(BannerAdLoader.this).getShowEcpm();

                if (ecpm != null) {
                    String adn = AppUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportEvent(adn, 2);
                }

                callback.onAdClicked();
            }

            @Override
            public void onAdShow() {
                // Platform, ECPM and request id stay null unless ECPM info exists, and saveCache
                // then receives those nulls.
                GMAdEcpmInfo ecpm = getBannerAd(BannerAdLoader.this).getShowEcpm();
                String platform = null;
                String ecpmValue = null;
                String mediaExtra = null;

                if (ecpm != null) {
                    platform = AppUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());

                    // Platform and code id are set only when a channel resolves, while the request
                    // id and pre-ECPM below are recorded either way.
                    if (!AppUtils2.isNullOrEmpty(platform)) {
                        BannerAdLoader.this.report.platform(platform)
                                .codeId(ecpm.getAdNetworkRitId())
                                .extValue(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    }

                    mediaExtra = ecpm.getRequestId();
                    ecpmValue = ecpm.getPreEcpm();
                    BannerAdLoader.this.report.ecpm(ecpmValue);
                }

                BannerAdLoader.this.reportMethod(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), "", mediaExtra);
                AdSlotOptions.saveCache(BannerAdLoader.this.report.getType(), platform, ecpmValue);
                callback.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError error) {
                BannerAdLoader.this.reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), error.message);
                // Every show failure is mapped to error 11200, and only error.message is forwarded
                // to the action report.
                callback.onError(11200, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            }

            // Close, leave-application and open events are accepted but have no effect.
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });

        trace("");
        this.bannerAd.loadAd(slot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                if (BannerAdLoader.this.bannerContainer == null) {
                    BannerAdLoader.this.reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    callback.onError(2200, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    // Earlier children are removed first, so the container holds at most this
                    // banner's view.
                    BannerAdLoader.this.bannerContainer.removeAllViews();
                    View view = BannerAdLoader.getBannerAd(BannerAdLoader.this).getBannerView();
                    // A load that succeeds without a view is treated like a failed load, with
                    // error 2200.
                    if (view != null) {
                        BannerAdLoader.this.bannerContainer.addView(view);
                    } else {
                        BannerAdLoader.this.reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                        callback.onError(2200, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError error) {
                BannerAdLoader.this.reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                // The AdError is not forwarded, so the caller sees only code 2200.
                callback.onError(2200, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        });

        trace("");
    }

    /** Does nothing. */
    public static void trace(String msg) {
    }

    public static ViewGroup getBannerContainer(BannerAdLoader self) {
        return self.bannerContainer;
    }

    /**
     * Calls loadBannerAd directly, skipping both the ad manager check and the config readiness
     * wait done by showSplash.
     */
    public static void loadBannerAdOnConfig(BannerAdLoader self, SplashAdCallback callback) {
        self.loadBannerAd(callback);
    }

    /**
     * Returns null until loadBannerAd has run.
     */
    public static GMBannerAd getBannerAd(BannerAdLoader self) {
        return self.bannerAd;
    }
}
