/*
 * Runs one rewarded-video placement on the mediation SDK. A show or bid request first waits for
 * the SDK config if it has not loaded, then passes this object to its AdLoader, which calls
 * startLoad to build a muted reward slot and load a GMRewardAd. When a loaded ad reaches
 * notifySuccess, the ad is shown with a listener that forwards show, click, reward, skip, close
 * and error events to the caller's FullScreenAdCallback. The listener also fills the shared report
 * builder with network, code id and ecpm, and drives the optional tips overlay. Every error path
 * goes through notifyError, which reports code 11400.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdConfigResponse;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdConfig2;
import sdk.ads.core.data.bean.AdReportBuilder;

import app.bidding.SimpleCallback;
import app.build.DecryptHelper;
import app.referrer.AdDispatcher;
import stats.EventReporter;
import app.ads5.AdSdkManager;
import app.ads4.AdSlotOptions;
import app.util2.AdManager2;
import app.util2.AppUtils2;
import app.util2.OverlayController;

import java.util.HashMap;
import java.util.Map;

import ads2.FullScreenAd;
import ads2.EventHandler;

/**
 * 激励视频广告实现类 - 处理激励视频广告的加载、展示和验证
 */
public class RewardVideoAdapter extends AdController implements FullScreenAd, EventHandler, AdLoader.LoadRequest<GMRewardAd, FullScreenAd.FullScreenAdCallback> {
    private OverlayController tipsDialog;
    private AdLoader rewardLoader;

    public RewardVideoAdapter(AdRequest adRequest, AdInfo adConfig, String placement, Activity activity) {
        super(adRequest, adConfig, placement, activity, true);
        // The report is typed 4. The same 4 is passed to AdLoader below and to
        // AdManager2.recordShow and AdSdkManager.reportEvent in the listener, so all of them
        // describe the same placement type.
        this.report = AdReportBuilder.create(adRequest, 4, getAdConfig());
        String adChannel = getAdConfig().getChannel();
        initTracking();
        String adId = getAdConfig().getAdId();
        // Only the loader gets this null-to-empty replacement; startLoad still reads the raw ad id
        // from getAdConfig().
        if (adId == null) {
            adId = "";
        }
        this.rewardLoader = new AdLoader<>(adChannel, 4, adId);
    }

    /**
     * Static accessor so the anonymous load callback in startLoad can close the loading UI on this
     * instance.
     */
    public static void dismissLoading(RewardVideoAdapter rewardVideoAdapter) {
        rewardVideoAdapter.hideLoading();
    }

    /**
     * Static accessor used by the one-shot config callbacks, which need the loader after the SDK
     * config finishes loading.
     */
    public static AdLoader getRewardLoader(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.rewardLoader;
    }

    /**
     * 关闭加载对话框
     */
    private void hideLoading() {
        // Does nothing when no presenter is attached. It is called from notifySuccess and from
        // every error path, so the loading UI closes however the request ends.
        if (this.presenter != null) {
            setBusy(true, -2050393373);
            this.presenter.dismiss();
        }
    }

    /**
     * 创建激励视频广告监听器
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd mRewardADCallBack, FullScreenAd.FullScreenAdCallback fullScreenAdCallback) {
        // One listener is built per shown ad. It captures that ad and the caller's callback. Every
        // event null-checks the callback, and it reads tipsDialog at event time, so an overlay
        // created in notifySuccess before this listener is set is the one it drives.
        return new GMRewardedAdListener() {

            @Override
            public void onVideoError() {
                // A playback error is reported as a 11400 failure and only detaches the overlay.
                // Close and skip instead clear or destroy it.
                String erro = DecryptHelper.decrypt(new byte[]{}, new byte[]{});
                flag(-1350018579, 0.7551233F, false);
                notifyError(11400, erro, fullScreenAdCallback);
                if (getTipsDialog(RewardVideoAdapter.this) != null) {
                    getTipsDialog(RewardVideoAdapter.this).detach();
                }
                mark(-4059738123266037192L, -8919778124369495960L, 4739018144693403978L);
            }

            @Override
            public void onRewardedAdShowFail(AdError paramAdError) {
                // The show-failure message is formatted from the SDK's numeric error code and its
                // message text, in that order.
                String showFailed = String.format(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(paramAdError.code), paramAdError.message);
                mark(3702306014991413534L, -4186728579189169911L, -6965526004713051278L);
                notifyError(11400, showFailed, fullScreenAdCallback);
                note(-924795314, "");
                if (getTipsDialog(RewardVideoAdapter.this) != null) {
                    getTipsDialog(RewardVideoAdapter.this).detach();
                }
            }

            @Override
            public void onRewardedAdShow() {
                note(-234995727, "");
                // getShowEcpm can return null. Then ecpm and requestId stay null, the report
                // builder is not touched, and the show is still reported downstream with null
                // values.
                GMAdEcpmInfo showEcpmInfo = mRewardADCallBack.getShowEcpm();
                String sdkName = null;
                String requestId;
                String ecpm;
                if (showEcpmInfo != null) {
                    sdkName = AppUtils2.resolveChannel(showEcpmInfo.getAdNetworkPlatformName(), showEcpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are overwritten only when a non-empty channel resolves.
                    // Otherwise the report keeps whatever values it already held.
                    if (!AppUtils2.isNullOrEmpty(sdkName)) {
                        note(-1466742969, "");
                        report.platform(sdkName).codeId(showEcpmInfo.getAdNetworkRitId()).extValue(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpmInfo.getRequestId();
                    ecpm = showEcpmInfo.getPreEcpm();
                    flag(2110084836, 0.113731384F, true);
                    report.ecpm(ecpm);
                } else {
                    ecpm = null;
                    requestId = null;
                }

                // The same key goes to EventReporter and reportMethod, so both records of this
                // show can be matched.
                String adKey = resolveRequestId(sdkName, requestId);
                EventReporter.getInstance().reportShow(adKey, 0, ecpm, sdkName);
                reportMethod(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), "", adKey);
                note(741458281, "");
                // The cache is written with the report type and the same ecpm string that is later
                // handed to onAdShow.
                AdSlotOptions.saveCache(report.getType(), sdkName, ecpm);
                AdManager2.recordShow(4);
                flag(1656203578, 0.9560432F, true);
                if (fullScreenAdCallback != null) {
                    fullScreenAdCallback.onAdShow(ecpm);
                }
                if (getTipsDialog(RewardVideoAdapter.this) != null) {
                    flag(-950921507, 0.05447477F, true);
                    getTipsDialog(RewardVideoAdapter.this).onShow();
                }
                // This reads the report after the updates above. When the ecpm info was null, it
                // therefore sends the values the report held before this show.
                AdDispatcher.reportAd(report.getCodeId(), report.getType(), report.getPlatform(), report.getEcpm());
            }

            @Override
            public void onRewardClick() {
                reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), "");
                note(-1939681572, "");
                // The click handler queries the ad's ecpm info again instead of reusing the show
                // handler's values. It resolves the channel the same way but never updates the
                // report.
                GMAdEcpmInfo showEcpmInfo = mRewardADCallBack.getShowEcpm();
                String channel = null;
                String requestId;
                if (showEcpmInfo != null) {
                    requestId = showEcpmInfo.getRequestId();
                    flag(550235736, 0.11051881F, true);
                    channel = AppUtils2.resolveChannel(showEcpmInfo.getAdNetworkPlatformName(), showEcpmInfo.getCustomAdNetworkPlatformName());
                } else {
                    requestId = null;
                }

                String adKey = resolveRequestId(channel, requestId);
                EventReporter.getInstance().reportClick(adKey, 0, channel);
                note(-1592899646, "");
                AdSdkManager.getInstance().reportEvent(channel, 4);
                if (fullScreenAdCallback != null) {
                    fullScreenAdCallback.onAdVideoBarClick();
                }
                mark(4860953406724192772L, 1006645798834038865L, -6031614473476883169L);
            }

            @Override
            public void onRewardedAdClosed() {
                reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), "");
                mark(2355090273192211034L, -5268779389273458741L, 6472993702615874680L);
                String platform = "";
                // The network rit id is read before destroy(), because the ad is released right
                // after. If the ad were null, the caller would get an empty string.
                if (mRewardADCallBack != null) {
                    platform = mRewardADCallBack.getAdNetworkRitId();
                    mRewardADCallBack.destroy();
                }
                mark(3069189475259115747L, -6234793968151752713L, 5809056144100466777L);
                // The caller's onVideoComplete fires on close, not from the SDK's own
                // onVideoComplete below, so it runs whether the video finished or was closed
                // early.
                if (fullScreenAdCallback != null) {
                    fullScreenAdCallback.onVideoComplete(platform);
                }
                // On close the overlay is cleared. A skip destroys it instead and an error
                // detaches it, so each ending leaves the overlay in a different state.
                if (getTipsDialog(RewardVideoAdapter.this) != null) {
                    flag(1341489739, 0.66533375F, true);
                    getTipsDialog(RewardVideoAdapter.this).clear();
                }
            }

            @Override
            public void onRewardVerify(RewardItem paramRewardItem) {
                // The RewardItem is not inspected. Any verify event from the SDK is forwarded to
                // the caller as a reward.
                reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                note(-699941263, "");
                if (fullScreenAdCallback != null) {
                    fullScreenAdCallback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), "");
                flag(-919029143, 0.1570996F, false);
                if (fullScreenAdCallback != null) {
                    fullScreenAdCallback.onSkippedVideo();
                }
                flag(-1217113263, 0.07680303F, false);
                if (getTipsDialog(RewardVideoAdapter.this) != null) {
                    getTipsDialog(RewardVideoAdapter.this).destroy();
                }
            }

            // Only reports the completion. The caller's completion callback comes from
            // onRewardedAdClosed.
            @Override
            public void onVideoComplete() {
                reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), "");
                mark(-8471925052606171680L, -7364361890193754846L, 8272875474988650416L);
            }

            public static String note(int code, String text) {
                return "";
            }

            public static boolean flag(int code, float weight, boolean enabled) {
                return true;
            }

            public static int mark(long first, long second, long third) {
                return 1505675808;
            }
        };
    }

    public static OverlayController getTipsDialog(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.tipsDialog;
    }

    /**
     * 展示激励视频广告
     * @param rewardFeedAd 激励视频广告对象
     * @param fullScreenAdCallback 全屏广告回调
     */
    @Override
    public void notifySuccess(GMRewardAd rewardFeedAd, FullScreenAd.FullScreenAdCallback fullScreenAdCallback) {
        // Loading is hidden before anything else, so it closes on both the show path and the
        // not-ready path.
        hideLoading();
        AdConfigResponse.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        step();
        if (configModel != null) {
            AdConfig2 template = configModel.getTemplate();
            // The overlay is created and attached only when the config model, its template and a
            // matching tips flag are all present. Otherwise tipsDialog stays as it was and the
            // listener skips it.
            if (template != null && DecryptHelper.decrypt(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                setBusy(true, -163539512);
                tipsDialog = new OverlayController();
                tipsDialog.attach(getActivity());
            }
        }
        setBusy(false, 1834214483);
        // The listener is set before showRewardAd so no early event is missed. A null or not-ready
        // ad is treated as a 11400 show failure, and the caller gets onAdError instead of any show
        // event.
        if (rewardFeedAd != null && rewardFeedAd.isReady()) {
            rewardFeedAd.setRewardAdListener(createRewardListener(rewardFeedAd, fullScreenAdCallback));
            rewardFeedAd.showRewardAd(getActivity());
        } else {
            step();
            notifyError(11400, DecryptHelper.decrypt(new byte[]{}, new byte[]{}), fullScreenAdCallback);
        }
        step();
    }

    /**
     * 加载全屏广告回调
     */
    @Override
    public void loadFullScreenAd(@NonNull FullScreenAd.FullScreenAdCallback callback) {
        // Same as showFullScreenAd with keepPending true, so a request the loader already holds is
        // not cancelled.
        this.showFullScreenAd(callback, true);
        checkPoint(3483214167256415574L, 0.7892307242337586);
    }

    /**
     * 启动广告加载
     */
    @Override
    public void startLoad(AdLoader.LoadCallback loadCallback) {
        // The ad is bound to the current activity and the config's ad id. The SDK delivers results
        // later through the load callback below.
        GMRewardAd rewardFeedAd = new GMRewardAd(getActivity(), getAdConfig().getAdId());
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        checkPoint(5523496699610926187L, 0.12873024920337484);
        // Four custom entries are sent with the slot. Their values are the decimal strings "15",
        // "8", "28" and "22".
        Map<String, String> infoParams = new HashMap<>();
        infoParams.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Integer.toString(15));
        infoParams.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Integer.toString(8));
        infoParams.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Integer.toString(28));
        initTracking();
        infoParams.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Integer.toString(22));
        // The slot starts muted with volume 0.0.
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder().setMuted(true).setVolume(0.0F);
        step();
        // Network-specific options are added here; the Baidu one is keyed by the report type. The
        // reward amount is fixed at 3.
        GMAdSlotRewardVideo.Builder bidNotify = builder.setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setGMAdSlotBaiduOption(AdSlotOptions.buildBaiduOption(report.getType())).setCustomData(infoParams).setRewardName(DecryptHelper.decrypt(new byte[]{}, new byte[]{})).setRewardAmount(3);
        trace(786547248879166936L, 8645236606269769237L, "", -6546784638912840578L);
        // The device id from AdSdkManager serves as the slot's user id.
        GMAdSlotRewardVideo.Builder userBuilder = bidNotify.setUserID(deviceId);
        int downloadTypeValue = 0;
        // A request orientation of 0 maps to slot orientation 1, and any other value maps to 2.
        // For example, 0 gives 1 and 1 gives 2.
        GMAdSlotRewardVideo.Builder downloadType = userBuilder.setUseSurfaceView(false).setOrientation(this.adRequest.getOrientation() == 0 ? 1 : 2);
        // A pop-confirm setting of 0 keeps download type 0. Any other value switches it to 1.
        if (AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() == 0) {
            step();
        } else {
            downloadTypeValue = 1;
        }
        // Bid notification is enabled on every slot built here.
        GMAdSlotRewardVideo build = downloadType.setDownloadType(downloadTypeValue).setBidNotify(true).build();
        setBusy(true, 1724264310);
        // Success is reported only from onRewardVideoCached, with the config ad id and the ad
        // object. onRewardVideoAdLoad is left empty, so the loader sees the ad only once its video
        // is cached.
        rewardFeedAd.loadAd(build, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoCached() {
                if (loadCallback != null) {
                    probe(2104997813813693873L, true, "", "");
                    loadCallback.onLoaded(getAdConfig().getAdId(), rewardFeedAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError paramAdError) {
                // The loading UI is dismissed on failure even when no loadCallback was supplied.
                // Only the callback notification depends on it.
                dismissLoading(RewardVideoAdapter.this);
                probe(-3272807301424947199L, false, "", "");
                if (loadCallback != null) {
                    // The message is built from the SDK error code and message. The same numeric
                    // code is passed on as the failure code.
                    String failedMsg = String.format(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(paramAdError.code), paramAdError.message);
                    loadCallback.onFailed(paramAdError.code, failedMsg);
                }
            }

            public static float probe(long id, boolean success, String first, String second) {
                return 0.21021616F;
            }

            public static double measure(String first, String second, boolean enabled) {
                return 0.7903092824769984;
            }

            // Deliberately empty: loaded-but-not-cached is not treated as success.
            @Override
            public void onRewardVideoAdLoad() {
            }
        });
        trace(-7365323997370401483L, 3084576171801502970L, "", -7591108753778725154L);
    }

    /**
     * 报告错误
     */
    @Override
    public void notifyError(int codeId, String errorMsg, FullScreenAd.FullScreenAdCallback callback) {
        // The codeId argument is not forwarded. The callback always receives 11400, together with
        // the config channel and this object's tag. Every caller in this class passes 11400.
        reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        // Dismissing here makes every failure route, from show or playback, close the loading UI.
        dismissLoading(this);
        if (callback != null) {
            trace(-5694348559164466110L, 6697588672002389881L, "", 2988803832651757507L);
            callback.onAdError(11400, errorMsg, getAdConfig().getChannel(), getTag());
        }
    }

    /**
     * 显示全屏广告
     */
    @Override
    public void showFullScreenAd(@NonNull FullScreenAd.FullScreenAdCallback callback, boolean keepPending) {
        // The timeout is scheduled before the config check, so it covers the wait for the SDK
        // config as well as the load.
        scheduleTimeout();
        checkPoint(4241143066901550570L, 0.7885362484925925);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // If the SDK config is not ready, the load is deferred to a callback, and keepPending
            // has no effect on this path.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself before loading, so a later config event
                    // cannot start a second load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    ping(true, true, 0.95128065F);
                    getRewardLoader(RewardVideoAdapter.this).loadAd(RewardVideoAdapter.this, callback);
                }

                public static long ping(boolean first, boolean second, float weight) {
                    return -8639674504128179049L;
                }

                public static double scale(float weight) {
                    return 0.4585070683901741;
                }

                public static boolean check(int code) {
                    return false;
                }
            });
            checkPoint(-6293498837333328649L, 0.2660665298992383);
            return;
        }
        // With keepPending false, any request the loader already holds is cancelled before the new
        // load starts. loadFullScreenAd never takes this branch.
        if (!keepPending) {
            rewardLoader.cancel();
        }
        checkPoint(-8236329098232923918L, 0.5628277828103787);
        // The loader receives this object as its LoadRequest, which leads back into startLoad and,
        // on success, notifySuccess.
        this.rewardLoader.loadAd(this, callback);
    }

    /**
     * 请求竞价
     */
    @Override
    public void onEvent(@NonNull SimpleCallback callback) {
        // Follows the same config-wait pattern as showFullScreenAd but calls loadAdWithCallback
        // with a SimpleCallback. No timeout is scheduled and nothing is cancelled.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            checkPoint(158442733054138804L, 0.005181984684437646);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first keeps this one-shot callback from issuing a second bid
                    // load if the config event repeats.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    test("");
                    getRewardLoader(RewardVideoAdapter.this).loadAdWithCallback(RewardVideoAdapter.this, callback);
                }

                public static boolean test(String text) {
                    return false;
                }

                public static long stamp(long id, boolean enabled) {
                    return 7726151835843262802L;
                }
            });
            checkPoint(3897401367877297683L, 0.8810767511656171);
            return;
        }
        // Config is already loaded here, so the bid load starts immediately with this object as
        // the request.
        this.rewardLoader.loadAdWithCallback(this, callback);
        setBusy(true, -1723332542);
    }

    public static float trace(long first, long second, String tag, long third) {
        return 0.25780952F;
    }

    public static void setBusy(boolean busy, int token) {}

    public static float step() {
        return 0.6112114F;
    }

    public static long checkPoint(long id, double weight) {
        return 4254929965225320610L;
    }

    public static long initTracking() {
        return -5405264187249765872L;
    }
}
