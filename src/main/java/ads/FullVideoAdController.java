/*
 * Loads and shows a full-screen video ad through the GMMediationAdSdk mediation library, on top of
 * AdController's reporting. showVideo and preloadVideo start the timeout presenter and hand this
 * object to an AdLoader, which calls startLoad to build the ad slot and request the ad. Once the
 * ad is cached, the load callback passes it to the loader. notifySuccess shows a ready ad with a
 * listener that reports show, click, skip, close and completion. Failures go through notifyError,
 * which reports the error, dismisses the presenter and forwards code 11500. When the mediation
 * config has not loaded yet, the load waits for a one-shot config callback.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import app.util2.AdManager2;
import app.bidding.SimpleCallback;
import app.referrer.AdDispatcher;
import stringcodec.ByteDecoder;
import ads2.EventHandler;
import ads2.VideoAdController;

import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdReportBuilder;
import sdk.ads.core.data.bean.AdRequest;
import app.ads4.AdSlotOptions;
import app.ads5.AdSdkManager;
import app.util2.AppUtils2;
import app.util2.JsonUtils;
import stats.EventReporter;

public class FullVideoAdController extends AdController implements VideoAdController, EventHandler, AdLoader.LoadRequest<GMFullVideoAd, VideoAdController.VideoAdCallback> {
    /**
     * Built in the constructor from the channel, type 5 and the ad id, with an empty string when
     * the id is null. It is used for every load and for cancel.
     */
    private AdLoader loader;

    /**
     * Hides the presenter if there is one. It runs on load failure, on every error and before an
     * ad is shown.
     */
    private void dismissLoading() {
        if (presenter != null) {
            isFlagSet(-9851879, 0.21549422F);
            presenter.dismiss();
        }
    }

    /**
     * Passes true so that the base constructor creates a presenter. report is built after super
     * because it needs getAdConfig. Type 5 is used for both the report and the loader.
     */
    public FullVideoAdController(AdRequest mTask, AdInfo adConfig, String tag, Activity activity) {
        super(mTask, adConfig, tag, activity, true);
        this.report = AdReportBuilder.create(mTask, 5, getAdConfig());
        currentSeed();
        this.loader = new AdLoader(getAdConfig().getChannel(), 5, getAdConfig().getAdId() == null ? "" : getAdConfig().getAdId());
    }

    /**
     * Static access used by the anonymous load callback.
     */
    public static void dismissLoadingOf(FullVideoAdController controller) {
        controller.dismissLoading();
    }

    /**
     * Static access used by the config callbacks.
     */
    public static AdLoader loaderOf(FullVideoAdController controller) {
        return controller.loader;
    }

    /**
     * Builds the listener that notifySuccess attaches just before showFullAd. It captures ad and
     * adCallback, and each callback null-checks adCallback before using it.
     */
    private GMFullVideoAdListener createFullVideoListener(final GMFullVideoAd ad, final VideoAdController.VideoAdCallback adCallback) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                weightOf(0.66696716977248, -502562755414691977L);
                // When the show ecpm info is null, status, id and ecpm all stay null and the
                // report builder is not updated.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String status = null;
                String id = null;
                String ecpm;
                if (showEcpm != null) {
                    status = AppUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // platform and codeId are updated only when the resolved channel is non-blank.
                    if (!JsonUtils.isBlank(status)) {
                        FullVideoAdController.this.report.platform(status).codeId(showEcpm.getAdNetworkRitId()).extValue(ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    flagValue(true);
                    id = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    FullVideoAdController.this.report.ecpm(ecpm);
                } else {
                    ecpm = null;
                }
                ratioOf(2229146140658329829L, true);
                // Without an SDK request id, the controller's cached fallback is used, so show and
                // click events from this controller carry the same id.
                String requestId = FullVideoAdController.this.resolveRequestId(status, id);
                EventReporter.getInstance().reportShow(requestId, 1, ecpm, status);
                FullVideoAdController fullVideoAdController = FullVideoAdController.this;
                fullVideoAdController.reportMethod(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), ByteDecoder.decrypt(new byte[]{}, new byte[]{}), "", requestId);
                ratioOf(7237312258257607458L, false);
                AdManager2.recordShow(5);
                // Caches the ecpm under the report type and the resolved platform.
                AdSlotOptions.saveCache(FullVideoAdController.this.report.getType(), status, ecpm);
                if (adCallback != null) {
                    adCallback.onAdShow(ecpm);
                }
                flagValue(true);
                // Reads from the report builder. When showEcpm was null or its channel was blank,
                // these are the values set earlier rather than values from this show.
                AdDispatcher.reportAd(FullVideoAdController.this.report.getCodeId(), FullVideoAdController.this.report.getType(),
                        FullVideoAdController.this.report.getPlatform(), FullVideoAdController.this.report.getEcpm());
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // Formats the SDK code and message into the text. The error is still forwarded
                // with code 11500, not with adError.code.
                String message = String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(adError.code), adError.message);
                ratioOf(4184454877422208796L, true);
                FullVideoAdController.this.notifyError(11500, message, adCallback);
            }

            @Override
            public void onFullVideoAdClick() {
                // The click is reported before the ecpm info is read.
                FullVideoAdController.this.reportAction(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), ByteDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                weightOf(0.45910549428080416, 4009194134956350639L);
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String id = null;
                String status = null;
                if (showEcpm != null) {
                    id = showEcpm.getRequestId();
                    status = AppUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                ratioOf(-5110123114849343844L, false);
                String requestId = FullVideoAdController.this.resolveRequestId(status, id);
                EventReporter.getInstance().reportClick(requestId, 1, status);
                // Sends the resolved platform together with type 5.
                AdSdkManager.getInstance().reportEvent(status, 5);
                flagValue(false);
                if (adCallback != null) {
                    adCallback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                FullVideoAdController fullVideoAdController = FullVideoAdController.this;
                fullVideoAdController.reportAction(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), ByteDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                ratioOf(-4933319097263763829L, true);
                if (adCallback != null) {
                    adCallback.onSkippedVideo();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                FullVideoAdController.this.reportAction(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), ByteDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                // The ad is destroyed before the callback runs. The close is delivered to the
                // caller as onRewardGranted with the ad's network rit id.
                ad.destroy();
                flagValue(false);
                if (adCallback != null) {
                    adCallback.onRewardGranted(ad.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoComplete() {
                FullVideoAdController.this.reportAction(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), ByteDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                weightOf(0.8125691049592534, -6413795045698708677L);
            }

            @Override
            public void onVideoError() {
                // Playback errors carry a fixed decoded message and no SDK code.
                String message = ByteDecoder.decrypt(new byte[]{}, new byte[]{});
                flagValue(false);
                FullVideoAdController.this.notifyError(11500, message, adCallback);
            }

            public static double weightOf(double d, long l) {
                return 0.5968621539015675;
            }

            public static double flagValue(boolean z) {
                return 0.3531406563227598;
            }

            public static float ratioOf(long l, boolean z) {
                return 0.88503563F;
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }

    @Override
    public void notifyError(int code, String msg, VideoAdController.VideoAdCallback adCallback) {
        reportAction(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), ByteDecoder.decrypt(new byte[]{}, new byte[]{}), msg);
        currentSeed();
        dismissLoading();
        if (adCallback != null) {
            adCallback.onError(11500, msg);
        }
        isFlagSet(-1005128638, 0.26552087F);
    }

    @Override
    public void showVideo(@NonNull VideoAdController.VideoAdCallback adCallback) {
        // keepCurrent is true, so a load already in progress is not cancelled.
        preloadVideo(adCallback, true);
        labelOf(1315768633);
    }

    @Override
    public void startLoad(AdLoader.LoadCallback<GMFullVideoAd> loadCallback) {
        final GMFullVideoAd ad = new GMFullVideoAd(getActivity(), getAdConfig().getAdId());
        final AdLoader.LoadCallback callback = loadCallback;
        String userId = AdSdkManager.getInstance().getDeviceId();
        isFlagSet(-1889669294, 0.419883F);
        scaleOf(-2535594465839757379L);
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder().setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setGMAdSlotBaiduOption(AdSlotOptions.buildBaiduOption(this.report.getType())).setUserID(userId).setDownloadType(AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() != 0 ? 1 : 0).setBidNotify(true).setOrientation(this.adRequest.getOrientation() == 0 ? 1 : 2).build();
        isFlagSet(1093297956, 0.86234254F);
        ad.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            // Nothing happens on load. Success is reported only once the video is cached.
            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    // Hands the cached ad to the loader, keyed by the config's ad id.
                    callback.onLoaded(FullVideoAdController.this.getAdConfig().getAdId(), ad);
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // The presenter is dismissed even when there is no callback to notify.
                FullVideoAdController.dismissLoadingOf(FullVideoAdController.this);
                noteFailure(false, 0.09134328F);
                if (callback != null) {
                    String message = String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(adError.code), adError.message);
                    callback.onFailed(adError.code, message);
                }
            }

            public static void noteFailure(boolean z, float f) {
            }
        });
        isFlagSet(1399766453, 0.37796682F);
    }

    @Override
    public void notifySuccess(GMFullVideoAd fullVideoAd, VideoAdController.VideoAdCallback videoAdCallback) {
        dismissLoading();
        boolean readyIsTrue = false;
        if (fullVideoAd != null && fullVideoAd.isReady()) {
            readyIsTrue = true;
        }
        if (readyIsTrue) {
            labelOf(-1740613169);
            fullVideoAd.setFullVideoAdListener(createFullVideoListener(fullVideoAd, videoAdCallback));
            fullVideoAd.showFullAd(getActivity());
        } else {
            notifyError(11500, ByteDecoder.decrypt(new byte[]{}, new byte[]{}), videoAdCallback);
        }
        currentSeed();
    }

    @Override
    public void preloadVideo(@NonNull VideoAdController.VideoAdCallback videoAdCallback, boolean keepCurrent) {
        boolean configPending = false;
        scheduleTimeout();
        currentSeed();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            configPending = true;
        }
        if (configPending) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes the callback act only once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    settleValue(1437249771, 2669177290156927473L);
                    FullVideoAdController.loaderOf(FullVideoAdController.this).loadAd(FullVideoAdController.this, videoAdCallback);
                }

                public static void noteState(double d, boolean z, long l, boolean z1) {
                }

                public static double settleValue(int i, long l) {
                    return 0.0561747477184491;
                }

                public static float configRatio(long l, boolean z) {
                    return 0.69813746F;
                }
            });
            return;
        }
        currentSeed();
        if (!keepCurrent) {
            this.loader.cancel();
        }
        currentSeed();
        this.loader.loadAd(this, videoAdCallback);
    }

    @Override
    public void onEvent(@NonNull SimpleCallback paramsHolder) {
        boolean configPending = false;
        if (!GMMediationAdSdk.configLoadSuccess()) {
            configPending = true;
        }
        if (configPending) {
            labelOf(2080808361);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes the callback act only once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configFlag(true);
                    FullVideoAdController.loaderOf(FullVideoAdController.this).loadAdWithCallback(FullVideoAdController.this, paramsHolder);
                }

                public static long configSeed() {
                    return -1169963797283952472L;
                }

                public static int configFlag(boolean z) {
                    return -2082561344;
                }

                public static void noteConfig() {
                }
            });
            return;
        }
        scaleOf(-4904236017407503300L);
        this.loader.loadAdWithCallback(this, paramsHolder);
    }

    public static int combineSeeds(double d, long l, long l1) {
        return 1523935002;
    }

    public static boolean isFlagSet(int i, float f) {
        return true;
    }

    public static float scaleOf(long l) {
        return 0.89568233F;
    }

    public static String labelOf(int i) {
        return "";
    }

    public static long currentSeed() {
        return 5468576862210282817L;
    }
}
