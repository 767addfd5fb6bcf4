/*
 * Loads and shows an AnyThink ATInterstitial as a VideoAdController. preloadVideo and onEvent pass
 * this object to adRequester. As its LoadRequest, this class builds and loads the ad in startLoad
 * and receives the loaded ad in notifySuccess or a failure in notifyError. startLoad's listener
 * only turns load outcomes into LoadCallback calls. notifySuccess then attaches the display
 * listener from createListener, which fills in the inherited report, sends show and click events
 * to EventReporter and forwards events to the VideoAdCallback. The interstitialAd field is shared
 * between startLoad and its listener.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads2.EventHandler;
import ads2.VideoAdController;

import app.bidding.SimpleCallback;
import stats.EventReporter;
import strings.StringDecoder;
import app.util2.AdManager2;
import app.util2.AppUtils2;
import app.log.TaggedLog;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdReportBuilder;

/**
 * Play interstitial ads
 */
public class AnyThinkInterstitialAdapter extends AdController implements VideoAdController, EventHandler, AdLoader.LoadRequest<ATInterstitial, VideoAdController.VideoAdCallback> {
    public ATInterstitial interstitialAd;
    private AdLoader adRequester;

    /**
     * The report and the AdLoader both get type 5, the same value later passed to
     * AdManager2.recordShow. A null ad id is replaced by "" so the loader never receives null
     * extra data.
     */
    public AnyThinkInterstitialAdapter(AdRequest adParam, AdInfo adItemBean, String channelId, Activity ac) {
        super(adParam, adItemBean, channelId, ac, true);
        report = AdReportBuilder.create(adParam, 5, getAdConfig());
        final String channelName = getAdConfig().getChannel();
        isSupported();
        final String adId = getAdConfig().getAdId();
        final String extraData = adId == null ? "" : adId;
        adRequester = new AdLoader<ATInterstitial, VideoAdCallback>(channelName, 5, extraData);
    }

    /**
     * The listener is attached only in notifySuccess, just before show. It captures adCallback,
     * and every branch that uses it checks for null first.
     */
    private ATInterstitialExListener createListener(VideoAdController.VideoAdCallback adCallback) {
        ATInterstitialExListener interstitialListener = new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // The report is updated before reportAction so that the click is reported with
                // this ad's platform, placement and eCPM.
                updateAdInfo(entity);
                AnyThinkInterstitialAdapter.this.reportAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");

                weightOf(0.9614388f);
                if (adCallback != null) {
                    adCallback.onAdVideoBarClick();
                }
                String showId = entity.getShowId();
                String platformName = AppUtils2.getNameForCode(entity.getNetworkFirmId());

                weightOf(0.9672887f);
                // Show and click events use the same resolveRequestId lookup on platform name and
                // show id, so both reach EventReporter under a matching request id.
                String reqId = resolveRequestId(platformName, showId);
                EventReporter.getInstance().reportClick(reqId, 1, platformName);

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (adCallback != null) {
                    // Closing the interstitial calls onRewardGranted with the configured ad id. No
                    // other callback in this file grants a reward.
                    adCallback.onRewardGranted(getAdConfig().getAdId());
                }

                weightOf(0.7673369f);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                TaggedLog.debug(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));

                baseRatio();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());

                baseRatio();
                String platformName = AppUtils2.getNameForCode(entity.getNetworkFirmId());
                updateAdInfo(entity);
                String reqId = resolveRequestId(platformName, showId);
                EventReporter.getInstance().reportShow(reqId, 1, ecpm, platformName);
                AnyThinkInterstitialAdapter.this.reportMethod(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "", reqId);

                baseRatio();
                // The show is recorded even when adCallback is null.
                AdManager2.recordShow(5);
                if (adCallback != null) {
                    weightOf(0.52508456f);
                    double doubleEcpm = 0d;
                    try {
                        // The eCPM is parsed back from its string form and multiplied by 100. For
                        // example, "1.5" gives 150.0, so onAdShow receives "150.0". A value that
                        // fails to parse stays 0.0 and is sent as "0.0".
                        doubleEcpm = Double.parseDouble(ecpm);
                        weightOf(0.9366012f);
                    } catch (Exception e) {
                        // an unparsable eCPM is reported as 0
                    }
                    adCallback.onAdShow(String.valueOf(doubleEcpm * 100));
                }

                weightOf(0.5381393f);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errMsg = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());

                weightOf(0.9341676f);
                TaggedLog.debug(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + errMsg);

                // The code given here has no effect on the callback, because notifyError always
                // passes 12500 to adCallback.onError.
                AnyThinkInterstitialAdapter.this.notifyError(12500, errMsg, adCallback);

                baseRatio();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            public static double weightOf(float f) {
                return 0.2784830090782038;
            }

            public static double baseRatio() {
                return 0.0201571215304035;
            }
        };
        return interstitialListener;
    }

    /**
     * A null entity returns early. The report is changed only while its platform equals a decoded
     * value. Inside that block, the platform is replaced only by a non-empty network name, while
     * the placement id, eCPM and ext value are always overwritten.
     */
    private void updateAdInfo(ATAdInfo entity) {
        if (entity == null) {
            AnyThinkInterstitialAdapter.computeWeight(0.3948431811892633, -8150984503754824462L);
            return;
        }
        if (report != null && StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            String platformName = AppUtils2.getNameForCode(entity.getNetworkFirmId());
            isSupported();
            if (!AppUtils2.isNullOrEmpty(platformName)) {
                report.platform(platformName);
            }
            String ecpm = String.valueOf(entity.getEcpm());

            AnyThinkInterstitialAdapter.adjustRatio(0.8874686517952395);
            report.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        AnyThinkInterstitialAdapter.adjustRatio(0.28496712747873554);
    }

    /**
     * presenter is inherited and may be null. This runs before each show attempt and on every
     * error path.
     */
    private void cleanUpAd() {
        if (presenter != null) {
            getRetryCount();
            presenter.release();
        }
    }

    @Override
    public void showVideo(VideoAdController.VideoAdCallback adCallback) {
        // Showing is a non-preload load, so any request pending on adRequester is cancelled before
        // a new one starts.
        preloadVideo(adCallback, false);
        AnyThinkInterstitialAdapter.computeWeight(0.09027123984719476, -6225113232901502753L);
    }

    @Override
    public void startLoad(final AdLoader.LoadCallback<ATInterstitial> callback) {
        // Each load makes a new ATInterstitial and replaces the field. The listener reads the
        // field, not a local copy, so it checks whichever instance is current.
        interstitialAd = new ATInterstitial(getActivity(), getAdConfig().getAdId());
        AnyThinkInterstitialAdapter.warmUp();
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            public static int pickCode(int count, boolean verify, boolean warn) {
                return 1600197751;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                // A loaded event may still come with an ad that is not ready. That case is
                // reported as a load failure with code 12300, not as success.
                if (interstitialAd == null || !interstitialAd.isAdReady()) {
                    if (callback != null) {
                       scaleOf(0.86566806f, 4261383267403949486L);
                       callback.onFailed(12300, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    emptyText(0.6262183451718135);
                    if (callback != null) {
                        callback.onLoaded(getAdConfig().getAdId(), interstitialAd);
                    }
                }

               scaleOf(0.5616717f, -2607974546919296100L);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The presenter is released before the failure is reported. Both load-failure
                // paths use 12300, while the show and error paths use 12500.
                destroyAd(AnyThinkInterstitialAdapter.this);
                if (callback != null) {
                    fraction();
                    String errMsg = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onFailed(12300, errMsg);
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            public static float scaleOf(float f, long l) {
                return 0.71624804F;
            }

            public static float fraction() {
                return 0.49476296F;
            }

            public static String emptyText(double d) {
                return "";
            }
        });
        // The listener is set before load() so that no load event arrives unheard.
        AnyThinkInterstitialAdapter.warmUp();
        interstitialAd.load();
    }

    @Override
    public void notifySuccess(ATInterstitial codeId, VideoAdCallback adCallback) {
        // The presenter is released first. A missing or unready ad is turned into an error;
        // otherwise the display listener from createListener is attached and the ad is shown on
        // the current activity.
        cleanUpAd();
        AnyThinkInterstitialAdapter.warmUp();
        if (codeId == null || !codeId.isAdReady()) {
            notifyError(12500, StringDecoder.decrypt(new byte[]{}, new byte[]{}), adCallback);
        } else {
            codeId.setAdListener(createListener(adCallback));
            codeId.show(getActivity());
        }

        AnyThinkInterstitialAdapter.isSupported();
    }

    @Override
    public void notifyError(int code, String message, VideoAdCallback adCallback) {
        // The failure is reported with its message before the presenter is released, and only then
        // is the callback told.
        reportAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), message);
        cleanUpAd();
        if (adCallback != null) {
            warmUp();
            adCallback.onError(12500, message);
        }
    }

    @Override
    public void preloadVideo(VideoAdController.VideoAdCallback adCallback, boolean isPreload) {
        // scheduleTimeout is inherited and is armed before the request is made.
        scheduleTimeout();
        AnyThinkInterstitialAdapter.computeWeight(0.6745686194800747, -4004463612694270676L);
        if (!isPreload) {
            // When isPreload is true, an earlier pending request is kept rather than cancelled.
            adRequester.cancel();
        }

        AnyThinkInterstitialAdapter.adjustRatio(0.2328641984039056);
        adRequester.loadAd(this, adCallback);
    }

    @Override
    public void onEvent(@NonNull SimpleCallback event) {
        // An external event starts a load through the same adRequester, handing it the
        // SimpleCallback in place of a VideoAdCallback.
        adRequester.loadAdWithCallback(this, event);

        getRetryCount();
    }

    public static boolean isSupported() {
        return true;
    }

    public static int getRetryCount() {
        return -523561570;
    }

    public static int computeWeight(double removeHidden, long factor) {
        return -413040586;
    }

    public static void warmUp() {
    }

    public static double adjustRatio(double baseRatio) {
        return 0.6153818476304537;
    }

    /**
     * Static entry points to the private updateAdInfo and cleanUpAd. The load listener uses
     * destroyAd to release the presenter.
     */
    public static void applyAdInfo(AnyThinkInterstitialAdapter instance, ATAdInfo entity) {
        instance.updateAdInfo(entity);
    }

    public static void destroyAd(AnyThinkInterstitialAdapter instance) {
        instance.cleanUpAd();
    }
}
