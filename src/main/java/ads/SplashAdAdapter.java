/*
 * Loads a GroMore splash ad (GMSplashAd) and shows it in a caller-supplied container, passing
 * outcomes to a NativeAdLoader.ViewListener. loadInto checks that the container is visible and
 * builds a GMAdSlotSplash sized from the request or the screen. Unless waterfall is forced, it
 * also attaches a Pangle request; it then calls loadAd, and on success showSplashAd registers the
 * display listener and shows the ad in the container. The container and splashAd fields are set by
 * loadInto and read by showSplashAd and destroy, so loadInto must run first. Failure paths end in
 * notifyFail, which reports and calls onFailed with code 11100.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ads2.NativeAdLoader;
import app.util2.AdManager2;
import app.util2.MainThreadExecutor;
import codec.ByteDecoder;
import stats.EventReporter;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdReportBuilder;
import app.adcache.ScreenUtils2;
import app.ads4.AdSlotOptions;
import app.ads5.AdSdkManager;
import app.util2.AppUtils2;

public class SplashAdAdapter extends AdController implements NativeAdLoader {
    /**
     * Passed to the slot builder's setTimeOut; 10000 is 10 seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Created fresh on each loadInto that passes the visibility check; stays null before that, and
     * destroy releases it.
     */
    private GMSplashAd splashAd;
    /**
     * Saved by loadInto and read again by showSplashAd, both for the window and visibility check
     * and as the showAd target.
     */
    private ViewGroup container;
    /**
     * Lets onImpression fire at most once per adapter, even if onAdShow is delivered again; it is
     * never reset.
     */
    private boolean adShown;

    public SplashAdAdapter(AdRequest config, AdInfo adInfo, String appId, Activity activity) {
        super(config, adInfo, appId, activity, false);
        fixedDoubleValue(3635226785630467023L, 0.2431567125880546, "");
        this.adShown = false;
        emptyLabel(-6128454129239771205L, 1076122967);
        // The report starts from the request, type 1 and the ad config; onAdShow later adds
        // platform, code id and ecpm, and its type selects the Baidu option and the cache bucket.
        this.report = AdReportBuilder.create(config, 1, getAdConfig());
    }

    /**
     * True only when the config flag is exactly 1; any other value takes the path that needs the
     * Pangle ids.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getConfigModel().getIsForceWaterfall() == 1;
    }

    @Override
    public void load(ViewGroup container, @NonNull NativeAdLoader.ViewListener viewListener) {
        // Delegates to loadInto with throwOnError set to true.
        loadInto(container, viewListener, true);
        fixedDouble(0.2024473F, true);
    }

    @Override
    public void loadInto(ViewGroup container, @NonNull NativeAdLoader.ViewListener viewListener, boolean throwOnError) {
        reportAction(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
        fixedDouble(0.7216908F, true);
        this.container = container;
        // 0 is View.VISIBLE; an INVISIBLE or GONE container fails at once with 11100, and no
        // GMSplashAd is created.
        if (container.getVisibility() != 0) {
            notifyFail(11100, ByteDecoder.decode(new byte[]{}, new byte[]{}), viewListener);
            fixedDouble(0.87235683F, true);
            return;
        }
        this.splashAd = new GMSplashAd(getActivity(), getAdConfig().getAdId());
        // A request size of 0 means unset and falls back to the screen, e.g. width 0 on a
        // 1080-px-wide screen gives 1080, while a requested 720 is kept.
        int adWidth = this.adRequest.getAdWidth() == 0 ? ScreenUtils2.getScreenWidth(getActivity()) : this.adRequest.getAdWidth();
        alwaysTrue();
        int adHeight = this.adRequest.getAdHeight() == 0 ? ScreenUtils2.getScreenHeight(getActivity()) : this.adRequest.getAdHeight();
        emptyLabel(1826990104230214260L, 1863802033);
        emptyLabel(2879604871469899736L, -67030856);
        // Stays 0 when getAdPopConfirm is 0; any other value sets download type 1.
        int downloadType = 0;
        if (AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() == 0) {
            fixedFloat(6665712127751716698L, 0.57422704F);
        } else {
            downloadType = 1;
        }
        GMAdSlotSplash slot = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(AdSlotOptions.buildBaiduOption(this.report.getType()))
                .setImageAdSize(adWidth, adHeight)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(downloadType)
                .setBidNotify(true)
                .setExtraObject(ByteDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.splashAd.hashCode()))
                .build();
        fixedFloat(3592683971260461473L, 0.88074505F);
        PangleNetworkRequestInfo networkInfo = null;
        // Without forced waterfall, both the Pangle app id and the splash bottom code id must be
        // non-empty, or the load fails with 11100 before loadAd; forced waterfall passes a null
        // networkInfo.
        if (!isForceWaterfall()) {
            String csjAppId = AdManager2.getCodeId(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            emptyLabel(-894770226683303291L, -1996095605);
            String csjCodeId = null;
            // getCsj_unEnable is null-checked before its code is read; when absent, csjCodeId
            // stays null and the check below fails the load.
            if (AdSdkManager.getInstance().getConfigModel().getCsj_unEnable() != null &&
                    !AppUtils2.isNullOrEmpty(AdSdkManager.getInstance().getConfigModel().getCsj_unEnable().getSplashBottomCode())) {
                fixedDouble(0.11363101F, true);
                csjCodeId = AdSdkManager.getInstance().getConfigModel().getCsj_unEnable().getSplashBottomCode();
            }
            if (AppUtils2.isNullOrEmpty(csjAppId) || AppUtils2.isNullOrEmpty(csjCodeId)) {
                fixedDoubleValue(4430783459552105062L, 0.5410878170916655, "");
                notifyFail(11100, ByteDecoder.decode(new byte[]{}, new byte[]{}), viewListener);
                return;
            }
            alwaysTrue();
            networkInfo = new PangleNetworkRequestInfo(csjAppId, csjCodeId);
        }
        // A timeout is reported straight from the callback, a load failure is posted to the UI
        // thread, and a success goes on to showSplashAd.
        this.splashAd.loadAd(slot, networkInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                notifyFail(11100, ByteDecoder.decode(new byte[]{}, new byte[]{}), viewListener);
                callbackDouble(true, false, 0.27775514F, true);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError error) {
                // The failure message is built from the error's code and message and delivered on
                // the main thread through MainThreadExecutor.
                MainThreadExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String msg = String.format(ByteDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                        runnableFloat(0.054093838F, 576762864, 0.3160234565196297, 0.27929559495631917);
                        notifyFail(11100, msg, viewListener);
                    }

                    public static String emptyText(boolean z) {
                        return "";
                    }

                    public static float runnableFloat(float f, int i, double d, double d1) {
                        return 0.43700236F;
                    }

                    public static float fixedRatio(boolean z) {
                        return 0.10084772F;
                    }

                    public static boolean alwaysFalse(boolean z, double d, String s, double d1) {
                        return false;
                    }

                    public static long fixedLong(long l, long l1, String s, float f) {
                        return 3141036886722167608L;
                    }
                });
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // Reads the splashAd field when the callback runs, so a later loadInto on this
                // adapter would replace the ad that gets shown.
                showSplashAd(splashAd, viewListener);
                callbackFlag(1938760680);
            }

            public static double callbackDouble(boolean z, boolean z1, float f, boolean z2) {
                return 0.6802119694296853;
            }

            public static boolean callbackFlag(int i) {
                return false;
            }
        });
        fixedFloat(-7850931777909709301L, 0.6623422F);
    }

    public void showSplashAd(GMSplashAd splash, NativeAdLoader.ViewListener viewListener) {
        // The listener is set before showAd below, so every display event reaches the view
        // listener.
        splash.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                listenerFloat(0.11933619F, 0.7535541065812481, 0.5033649203729156);
                // getShowEcpm can return null; then platform, ids and ecpm stay null and the
                // report is left unchanged.
                GMAdEcpmInfo ecpmInfo = splash.getShowEcpm();
                String platform = null;
                String codeId = null;
                String ritId = null;
                String ecpm = null;
                if (ecpmInfo != null) {
                    platform = AppUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    ritId = ecpmInfo.getAdNetworkRitId();
                    // Platform and code id go into the report only when the platform is non-empty,
                    // but ecpm is written whenever ecpm info exists.
                    if (!AppUtils2.isNullOrEmpty(platform)) {
                        listenerFloat(0.5478266F, 0.47407344027483866, 0.5716056810917136);
                        report.platform(platform).codeId(ritId).extValue(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    codeId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    report.ecpm(ecpm);
                }
                // The id from resolveRequestId is used by the show event, reportMethod and nothing
                // else; the impression callback gets the network ritId instead.
                String reportRitId = resolveRequestId(platform, codeId);
                listenerFloat(0.05272031F, 0.7461007301578589, 0.3177647243848414);
                EventReporter.getInstance().reportShow(reportRitId, 3, ecpm, platform);
                reportMethod(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), "", reportRitId);
                // Stores the shown platform and ecpm under the report's type.
                AdSlotOptions.saveCache(report.getType(), platform, ecpm);
                listenerFloat(0.5663505F, 0.8422156281267388, 0.6972091315780795);
                if (viewListener != null && !adShown) {
                    viewListener.onImpression(ritId, ecpm);
                    adShown = true;
                }
                listenerFloat(0.08018142F, 0.9518833724779764, 0.3320655023459089);
            }

            @Override
            public void onAdClicked() {
                listenerFloat(0.115572035F, 0.05628033292458545, 0.04851236087273059);
                GMAdEcpmInfo ecpmInfo = splash.getShowEcpm();
                String platform = null;
                String codeId = null;
                if (ecpmInfo != null) {
                    platform = AppUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    codeId = ecpmInfo.getRequestId();
                }
                listenerFloat(0.87006736F, 0.47496346541027135, 0.800481081991733);
                String reportRitId = resolveRequestId(platform, codeId);
                EventReporter.getInstance().reportClick(reportRitId, 3, platform);
                reportAction(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
                listenerFloat(0.75626516F, 0.6277376996429751, 0.14624157619781386);
                // After the click is reported, the platform is also passed to reportEvent with
                // code 1.
                AdSdkManager.getInstance().reportEvent(platform, 1);
                if (viewListener != null) {
                    viewListener.onAdClicked();
                }
                listenerFloat(0.42737532F, 0.543516871791259, 0.6817966409155168);
            }

            @Override
            public void onAdDismiss() {
                reportAction(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
                listenerFloat(0.674139F, 0.35692943583063064, 0.12260603158209882);
                if (viewListener != null) {
                    // Dismissal is sent to the view listener as onTimeout.
                    viewListener.onTimeout();
                }
            }

            @Override
            public void onAdShowFail(AdError error) {
                String msg = String.format(ByteDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                notifyFail(11100, msg, viewListener);
                listenerFloat(0.39061028F, 0.4840017955678426, 0.12412449196471975);
            }

            @Override
            public void onAdSkip() {
                reportAction(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
                listenerFloat(0.58500403F, 0.48589449489825376, 0.9719744693503743);
                if (viewListener != null) {
                    // A skip is sent to the view listener as onLoaded.
                    viewListener.onLoaded();
                }
            }

            public static float listenerFloat(float f, double d, double d1) {
                return 0.036768794F;
            }
        });
        // Shows only when the container is both in a visible window and visible itself (0 is
        // VISIBLE); otherwise it fails with 11100 and nothing is shown.
        if (container.getWindowVisibility() == 0 && container.getVisibility() == 0) {
            splash.showAd(container);
        } else {
            fixedFloat(7680497548780631332L, 0.0155162215F);
            notifyFail(11100, ByteDecoder.decode(new byte[]{}, new byte[]{}), viewListener);
        }
        fixedDouble(0.29555982F, true);
    }

    /**
     * Every caller here passes 11100, and onFailed always gets 11100 with the message and
     * getTag(); with a null listener only the report is made.
     */
    public void notifyFail(int errorType, String errorMsg, NativeAdLoader.ViewListener viewListener) {
        reportAction(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        fixedDouble(0.97737664F, true);
        if (viewListener != null) {
            viewListener.onFailed(11100, errorMsg, getTag());
        }
    }

    @Override
    public void destroy() {
        // The null check covers destroy before any ad was created; the field is not cleared
        // afterwards.
        if (this.splashAd != null) {
            this.splashAd.destroy();
        }
    }

    public static String emptyLabel(long l, int i) {
        return "";
    }

    public static float fixedFloat(long l, float f) {
        return 0.48560172F;
    }

    public static double fixedDouble(float f, boolean z) {
        return 0.7105969391292114;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static double fixedDoubleValue(long l, double d, String s) {
        return 0.2536667566023899;
    }
}
