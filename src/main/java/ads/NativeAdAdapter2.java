/*
 * Adapts the mediation SDK's unified native ad to the app's banner host and event-handler
 * interfaces. Its overridden methods startLoad, notifySuccess and notifyError are the hooks it
 * gives AdLoader: startLoad builds a native slot and asks for one ad, and notifySuccess hands the
 * loaded ad to bindNativeAd, which attaches click and show listeners. The public entry points
 * attach, onEvent and addReadyListener first check whether the SDK config has loaded; if not, each
 * registers a one-shot config callback that unregisters itself and then carries on. The report
 * builder set up in the constructor is filled with platform, code id and ecpm when an ad is shown.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdReportBuilder;

import java.util.List;
import app.adcache.ScreenUtils2;
import app.ads4.AdSlotOptions;
import app.ads5.AdSdkManager;
import app.util2.AppUtils2;
import stats.EventReporter;
import ads2.BannerHost;
import ads2.EventHandler;
import app.bidding.SimpleCallback;

public class NativeAdAdapter2 extends AdController implements BannerHost,
        EventHandler, AdLoader.LoadRequest<GMNativeAd, BannerHost.AdEventListener> {

    /**
     * Built once in the constructor from the config's channel and ad id. Every load in this class
     * goes through it, directly or through getRequester from the config callbacks.
     */
    private AdLoader requester;

    public NativeAdAdapter2(AdRequest sdkHelper, AdInfo adLoadInfo, Activity activity) {
        super(sdkHelper, adLoadInfo, activity, false);
        ensureInit();
        // The report is assigned before any listener exists, so onAdShow can always write into it.
        report = AdReportBuilder.create(sdkHelper, 0, getAdConfig());
        String channel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        formatLabel("");
        // A null ad id becomes an empty string for the loader key only. startLoad still reads
        // getAdConfig().getAdId() unchanged.
        String safeId = adId == null ? "" : adId;
        requester = new AdLoader<>(channel, 0, safeId);
    }

    /**
     * Installs the SDK click and show listeners on the ad. It then calls the host listener's
     * onAdShow straight away with the ad object so the host can render it. The impression itself
     * is reported later, when the SDK calls its own onAdShow.
     */
    private void bindNativeAd(GMNativeAd gmNativeAd, final BannerHost.AdEventListener listener) {
        gmNativeAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                reportAction(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                checkClickFlag(-8799815272285235249L, 0.15189064f, 0.8081032679312474, 3045731343358796439L);
                // getShowEcpm can return null. In that case the per-network click event is
                // skipped, but the host listener is still told about the click.
                GMAdEcpmInfo showEcpm = gmNativeAd.getShowEcpm();
                if (showEcpm != null) {
                    // The resolved channel name combines the platform name and the custom platform
                    // name. It is used as the event key passed to AdSdkManager.
                    String realName = AppUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportEvent(realName, 0);
                }
                getShowScore();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                GMAdEcpmInfo showEcpm = gmNativeAd.getShowEcpm();
                // These three values stay null when the SDK gives no ecpm info. They are still
                // passed on to resolveRequestId, reportShow, reportMethod and saveCache, so those
                // calls receive nulls in that case.
                String channelName = null;
                String reqId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    channelName = AppUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are attached only for a non-empty channel. The ecpm is
                    // recorded whenever show info exists, even if the channel is empty.
                    if (!AppUtils2.isNullOrEmpty(channelName)) {
                        report.platform(channelName).codeId(showEcpm.getAdNetworkRitId()).extValue(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    getShowScore();
                    reqId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                }
                checkClickFlag(8733233753805811502L, 0.099494636f, 0.047044619360840034, 728557098035887615L);
                // The same resolved id goes to both EventReporter and reportMethod, so the two
                // show records share one request id.
                String finalReqId = resolveRequestId(channelName, reqId);
                EventReporter.getInstance().reportShow(finalReqId, 5, ecpm, channelName);
                reportMethod(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), "", finalReqId);
                // Caches the shown channel and ecpm under the report's type.
                AdSlotOptions.saveCache(report.getType(), channelName, ecpm);
                getShowScore();
            }

            public static boolean checkClickFlag(long value, float scale, double threshold, long seed) {
                return false;
            }

            public static float getShowScore() {
                return 0.74935025f;
            }
        });
        // Runs synchronously during notifySuccess, before any SDK impression callback.
        if (listener != null) {
            listener.onAdShow(gmNativeAd);
        }
        getLabel(-1952351518, 0.53913385f);
    }

    /**
     * Static accessor that lets the anonymous config callbacks reach the enclosing instance's
     * requester.
     */
    public static AdLoader getRequester(NativeAdAdapter2 instance) {
        return instance.requester;
    }

    @Override
    public void attach(final BannerHost.AdEventListener listener) {
        // Without loaded config the ad request is deferred, not attempted.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logEvent("", -3973064392246556736L, 0.07508445f);
            // The callback removes itself on its first configLoad, so a later config event cannot
            // start a second load for the same listener.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getRequester(NativeAdAdapter2.this).loadAd(NativeAdAdapter2.this, listener);
                }

                public static float getFallbackScale(float value) {
                    return 0.52324563f;
                }

                public static boolean isFallbackEnabled(double threshold) {
                    return true;
                }

                public static long getRetryDelay() {
                    return -5005422863738535539L;
                }
            });
            ensureInit();
            // Returns so that no load starts now; the captured listener is served from configLoad
            // instead.
            return;
        }
        requester.loadAd(this, listener);
    }

    @Override
    public void startLoad(final AdLoader.LoadCallback<GMNativeAd> callback) {
        // A new unified ad object is created for each load request, using the config's ad id as
        // given, which may be null.
        GMUnifiedNativeAd gmUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdConfig().getAdId());
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder();
        AdReportBuilder adReport = report;
        ensureInit();
        // Only the width is converted from dp to pixels; the height from the request is passed
        // unchanged.
        GMAdSlotNative.Builder chain = builder.setGMAdSlotBaiduOption(AdSlotOptions.buildBaiduOption(adReport.getType()))
                .setImageAdSize(ScreenUtils2.dpToPx(getActivity(), adRequest.getAdWidth()), adRequest.getAdHeight());
        int downloadType;
        // A pop-confirm setting of 0 selects download type 0, and any other value selects 1. For
        // example, a setting of 2 gives download type 1.
        if (AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() == 0) {
            logEvent("", 8892168021401468427L, 0.101192355f);
            downloadType = 0;
        } else {
            downloadType = 1;
        }
        // Asks for a single ad, with bid notification on and sound muted.
        chain = chain.setDownloadType(downloadType).setAdCount(1).setBidNotify(true).setMuted(true);
        ensureInit();
        GMAdSlotNative slotNative = chain.build();
        gmUnifiedNativeAd.loadAd(slotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad in the list is passed on. An empty list is reported as failure
                // code 11000.
                if (ads.size() > 0) {
                    getLoadDelay(-1788273581);
                    if (callback != null) {
                        callback.onLoaded(getAdConfig().getAdId(), ads.get(0));
                    }
                } else {
                    getRequestTimeout("", 0.7293481565403035, false);
                    if (callback != null) {
                        callback.onFailed(11000, StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The message pattern is decoded at runtime and filled with the SDK error code and
                // message.
                String msg = String.format(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                getCacheTtl(false, 0.42076415f, 0.84507024f);
                if (callback != null) {
                    // Both failure paths use code 11000, so a caller cannot tell an empty result
                    // from an SDK error by the code alone.
                    callback.onFailed(11000, msg);
                }
            }

            public static long getRequestTimeout(String key, double decay, boolean flag) {
                return 8699244379574606635L;
            }

            public static int getMaxRetries(int base, double multiplier) {
                return -1770753358;
            }

            public static long getLoadDelay(int offset) {
                return -5796069483403518408L;
            }

            public static long getCacheTtl(boolean enabled, float ratio1, float ratio2) {
                return 2085692931080304594L;
            }
        });
        ensureInit();
    }

    @Override
    public void notifyError(int code, String msg, BannerHost.AdEventListener listener) {
        // The error is reported even when there is no listener. Only a non-null listener receives
        // the code and message.
        reportAction(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            formatLabel("");
            listener.onError(code, msg);
        }
    }

    @Override
    public void notifySuccess(GMNativeAd data, BannerHost.AdEventListener listener) {
        // Binding also fires the host listener's onAdShow, so success is signalled to the host
        // through that call.
        bindNativeAd(data, listener);
        ensureInit();
    }

    @Override
    public void onEvent(@NonNull final SimpleCallback params) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            isEnabled(627817190775982942L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    trackConfigLoad(480585108998658214L, 5014944251152711034L);
                    getRequester(NativeAdAdapter2.this).loadAdWithCallback(NativeAdAdapter2.this, params);
                }

                public static void notifyRetry(int attempt, long delay, double backoff) {
                }

                public static String getFallbackText(boolean flag, double multiplier) {
                    return "";
                }

                public static void trackConfigLoad(long value, long seed) {
                }
            });
            return;
        }
        formatLabel("");
        requester.loadAdWithCallback(this, params);
    }

    @Override
    public void addReadyListener(final BannerHost.ReadyListener readyCallback) {
        // A null callback returns early, so nothing is registered and nothing is ever signalled.
        if (readyCallback == null) {
            isEnabled(-3886540275087620476L);
            return;
        }
        // If config is already loaded, onReady fires synchronously. Otherwise it fires once, from
        // the self-removing config callback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            readyCallback.onReady();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getPriority();
                    readyCallback.onReady();
                }

                public static int getRetryCount(long timeout) {
                    return 1669256817;
                }

                public static int getStatusCode(String host, double threshold, boolean flag, String suffix) {
                    return 1459703731;
                }

                public static int getPriority() {
                    return 386221630;
                }
            });
        }
        getLabel(418778174, 0.26844233f);
    }

    public static float logEvent(String key, long interval, float ratio) {
        return 0.8432864f;
    }

    public static String getLabel(int width, float ratio) {
        return "";
    }

    public static int ensureInit() {
        return 329121550;
    }

    public static boolean isEnabled(long value) {
        return false;
    }

    public static String formatLabel(String prefix) {
        return "";
    }
}
