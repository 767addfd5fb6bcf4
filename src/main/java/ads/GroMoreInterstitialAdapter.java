/*
 * Shows a full-screen interstitial ad through the mediation SDK, while callers see it as a banner
 * loader. showBanner or onEvent waits for the mediation settings if they have not loaded yet. It
 * then hands this object to an AdLoader, which calls startLoad to fetch and cache an ad, then
 * notifySuccess to attach a listener and show the ad on the current activity. The listener turns
 * show, click, close and failure events into report entries, event-reporter calls and
 * BannerAdCallback notifications. Every failure path ends in notifyError, and the shared report
 * builder receives platform and eCPM data only when an ad is shown.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdReportBuilder;
import ads2.BannerAdLoader;
import ads2.EventHandler;
import app.bidding.SimpleCallback;
import app.ads4.AdSlotOptions;
import sdk.ads.core.data.bean.AdRequest;
import app.ads5.AdSdkManager;
import app.util2.AppUtils2;
import stats.EventReporter;

public class GroMoreInterstitialAdapter extends AdController implements BannerAdLoader, EventHandler, AdLoader.LoadRequest<GMInterstitialFullAd, BannerAdLoader.BannerAdCallback> {

    /**
     * Created once in the constructor and reused by every showBanner and onEvent call; loaderOf
     * hands the same instance to outside code.
     */
    private AdLoader loader;

    public GroMoreInterstitialAdapter(AdRequest presenterCallback, AdInfo configModel,
                                      String adConfigProperty, Activity activity) {
        super(presenterCallback, configModel, adConfigProperty, activity, true);
        // The report builder must exist before any listener runs, because onInterstitialFullShow
        // later writes platform, code id and eCPM into this same object.
        this.report = AdReportBuilder.create(presenterCallback, 7, getAdConfig());
        String channel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        // A null ad id becomes an empty string for the AdLoader only; startLoad still passes the
        // raw getAdId() value to the SDK.
        this.loader = new AdLoader(channel, 7, adId == null ? "" : adId);
    }

    /**
     * Builds a new slot for each load. The download type is 0 only when the config's pop-confirm
     * value is exactly 0; any other value, such as 2, gives 1.
     */
    private GMAdSlotInterstitialFull buildSlot() {
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(AdSlotOptions.buildBaiduOption(report.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
    }

    @Override
    public void destroy() {

    }

    /**
     * The presenter may be unset, so the call is guarded. It runs on every error path and again
     * when an ad is shown.
     */
    private void releaseAd() {
        if (presenter != null) {
            presenter.release();
        }
    }

    /**
     * The ad and callback are captured per listener, so each shown ad reports through the callback
     * it was shown with; that callback may be null, and every use checks it.
     */
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd ad, final BannerAdLoader.BannerAdCallback callback) {
        return new GMInterstitialFullAdListener() {

            @Override
            public void onInterstitialFullClick() {
                GroMoreInterstitialAdapter.this.reportAction(CodecUtils.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), CodecUtils.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), "");

                // Both values stay null when getShowEcpm returns null, and resolveRequestId then
                // receives nulls.
                String gmRitId = null;
                String requestId = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    gmRitId = AppUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }

                String reportRequestId = GroMoreInterstitialAdapter.this.resolveRequestId(gmRitId, requestId);
                EventReporter.getInstance().reportClick(reportRequestId, 4, gmRitId);
                AdSdkManager.getInstance().reportEvent(gmRitId, 7);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss, so the callback must not touch the ad
                // after dismissal.
                if (ad != null) {
                    ad.destroy();
                }
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onInterstitialFullShow() {
                // The presenter is released first, before any eCPM data is read or reported.
                GroMoreInterstitialAdapter.releaseAdOf(GroMoreInterstitialAdapter.this);
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String gmRitId = null;
                String requestId = null;
                String preEcpm = null;
                if (showEcpm != null) {
                    gmRitId = AppUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are set only for a non-empty channel, but the eCPM
                    // below is recorded whenever eCPM info exists, even with an empty channel.
                    if (!AppUtils2.isNullOrEmpty(gmRitId)) {
                        GroMoreInterstitialAdapter.this.report.platform(gmRitId)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(CodecUtils.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    GroMoreInterstitialAdapter.this.report.ecpm(preEcpm);
                }
                String reportRequestId = GroMoreInterstitialAdapter.this.resolveRequestId(gmRitId, requestId);
                EventReporter.getInstance().reportShow(reportRequestId, 4, preEcpm, gmRitId);
                GroMoreInterstitialAdapter.this.reportMethod(CodecUtils.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), CodecUtils.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), "", reportRequestId);
                // This still runs when getShowEcpm returned null, and then both the channel and
                // the eCPM passed are null.
                AdSlotOptions.saveCache(GroMoreInterstitialAdapter.this.report.getType(), gmRitId, preEcpm);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The format string receives the SDK error code and message, in that order.
                String msg = String.format(CodecUtils.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyError(11600, msg, callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {
                String error = CodecUtils.ByteDecoder.decrypt(new byte[]{}, new byte[]{});
                notifyError(11600, error, callback);
            }

            @Override
            public void onSkippedVideo() {

            }
        };
    }


    @Override
    public void notifySuccess(GMInterstitialFullAd 广告加载具体渠道广告, BannerAdLoader.BannerAdCallback callback) {
        if (广告加载具体渠道广告 != null && 广告加载具体渠道广告.isReady()) {
            广告加载具体渠道广告.setAdInterstitialFullListener(createListener(广告加载具体渠道广告, callback));
            广告加载具体渠道广告.showAd(getActivity());
        } else {
            notifyError(11600, CodecUtils.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), callback);
        }
    }

    @Override
    public void startLoad(final AdLoader.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no SDK ad is created; the failure goes to the callback, or is
        // dropped silently if the callback is null.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onFailed(11600, CodecUtils.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdConfig().getAdId());
        // Success is reported only from onInterstitialFullCached, not from
        // onInterstitialFullAdLoad, so the loader receives the ad only after it is cached.
        ad.loadAd(this.buildSlot(), new GMInterstitialFullAdLoadCallback() {

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String msg = String.format(CodecUtils.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onFailed(11600, msg);
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // An ad that is cached but not ready counts as a failure, with the same 11600 code
                // used for load errors.
                if (ad.isReady()) {
                    if (callback != null) {
                        callback.onLoaded(GroMoreInterstitialAdapter.this.getAdConfig().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(11600, CodecUtils.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });
    }

    @Override
    public void notifyError(int errCode, String message, BannerAdLoader.BannerAdCallback callback) {
        // The order is release, then report, then notify, so the presenter is already released
        // when the callback's onError runs.
        releaseAd();
        reportAction(CodecUtils.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), CodecUtils.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), message);
        if (callback != null) {
            // The callback always receives 11600, whatever errCode was passed, along with this
            // config's channel and tag.
            callback.onError(11600, message, getAdConfig().getChannel(), getTag());
        }
    }

    @Override
    public void showBanner(ViewGroup adContainerLaylout, @NonNull final BannerAdLoader.BannerAdCallback callback) {
        // The timeout is started before any wait for the mediation config, so time spent waiting
        // for settings counts toward it.
        scheduleTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer loading until the mediation config has been fetched
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside configLoad makes this callback fire only once, so one
                    // showBanner call triggers at most one load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    GroMoreInterstitialAdapter.this.loader.loadAd(GroMoreInterstitialAdapter.this, callback);
                }
            });
        } else {
            loader.loadAd(this, callback);
        }
    }


    @Override
    public void onEvent(@NonNull final SimpleCallback callback) {
        // The config wait mirrors showBanner, but no timeout is scheduled here, and the load goes
        // through loadAdWithCallback with a SimpleCallback.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    GroMoreInterstitialAdapter.this.loader.loadAdWithCallback(GroMoreInterstitialAdapter.this, callback);
                }
            });
        } else {
            loader.loadAdWithCallback(this, callback);
        }
    }

    /**
     * The show listener calls this static helper to release the presenter of the outer adapter
     * instance.
     */
    public static void releaseAdOf(GroMoreInterstitialAdapter adapter) {
        adapter.releaseAd();
    }

    /**
     * Gives outside code the adapter's AdLoader instance, the same one showBanner and onEvent use.
     */
    public static AdLoader loaderOf(GroMoreInterstitialAdapter adapter) {
        return adapter.loader;
    }
}
