/*
 * Wraps an AnyThink ATSplashAd as a NativeAdLoader by running it through an AdLoader as a
 * LoadRequest. loadInto stores the target container and stops early if that container is not
 * visible. Otherwise it may cancel a pending load and hands this object to the AdLoader. startLoad
 * builds the SDK splash ad with a listener that only reports load success, no-fill or timeout back
 * to the AdLoader's callback, sizes the container to the full screen, and starts loading.
 * notifySuccess then uses reflection to swap that load listener for a display listener from
 * createListener, and shows the ad once. The display listener updates the shared report and sends
 * show, click and dismiss events to the caller's ViewListener. The shown flag keeps the ad to a
 * single show and gates the impression callback.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdReportBuilder;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.bidding.SimpleCallback;
import app.build.DecryptHelper;
import stats.EventReporter;
import app.util2.AppUtils2;
import app.log.TaggedLog;

import ads2.EventHandler;
import ads2.NativeAdLoader;

public class SplashAdAdapter2 extends AdController implements NativeAdLoader, EventHandler, AdLoader.LoadRequest<ATSplashAd, NativeAdLoader.ViewListener> {
    private static final int TIMEOUT_MS = 10000;
    /**
     * Replaced by a new SDK object each time startLoad runs, so it always refers to the most
     * recent load.
     */
    public ATSplashAd splashAd;
    private AdLoader loader;
    /**
     * Set by loadInto and read by startLoad, the timeout and error paths, and notifySuccess. A
     * load must therefore go through loadInto before startLoad runs.
     */
    private ViewGroup container;
    /**
     * Becomes true after the first show() call and is never reset in this class, so an instance
     * shows at most one splash ad.
     */
    private boolean shown;

    public SplashAdAdapter2(AdRequest request, AdInfo config, String placement, Activity activity) {
        super(request, config, activity, false);
        track(1567513611, 0.9970917079426543);
        shown = false;
        track(1954220866, 0.30322041681304823);
        // Builds the report from the request and config. reportAdInfo later overwrites its
        // platform, code id and ecpm with the winning network's values.
        report = AdReportBuilder.create(request, 1, getAdConfig());
        String channelName = getAdConfig().getChannel();
        String adCode = getAdConfig().getAdId();
        track(-465242341, 0.5979753117132933);
        // A missing ad id becomes an empty string, so the AdLoader is never built with a null
        // code.
        if (adCode == null) {
            adCode = "";
        }
        loader = new AdLoader(channelName, 1, adCode);
    }

    private void reportAdInfo(ATAdInfo adInfo) {
        if (adInfo != null) {
            // The report is enriched only when its current platform equals one decrypted name. For
            // any other platform it stays exactly as built in the constructor.
            if (report != null && DecryptHelper.decrypt(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
                // Turns the network firm id into a platform name. An empty result keeps the
                // existing platform instead of blanking it.
                String platformName = AppUtils2.getNameForCode(adInfo.getNetworkFirmId());
                track(2054607801, 0.332976388385545);
                if (!AppUtils2.isNullOrEmpty(platformName)) {
                    report.platform(platformName);
                }
                // Uses String.valueOf on the SDK's ecpm, so a value of 1.5 becomes "1.5" in the
                // report.
                String ecpm = String.valueOf(adInfo.getEcpm());
                track(1488365146, 0.6476531353088032);
                report.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            track(-245129167, 0.14185790753085403);
        }
    }

    /**
     * Gives the anonymous listener classes a way to reach the private report update through the
     * outer instance.
     */
    public static void updateAdInfo(SplashAdAdapter2 splashAdAdapter2, ATAdInfo adInfo) {
        splashAdAdapter2.reportAdInfo(adInfo);
    }

    public static ViewGroup getContainer(SplashAdAdapter2 splashAdAdapter2) {
        return splashAdAdapter2.container;
    }

    /**
     * 创建开屏广告监听器
     *
     * @param listener 广告监听器
     * @return ATSplashExListener 开屏广告监听器
     */
    private ATSplashExListener createListener(NativeAdLoader.ViewListener listener) {
        // Its load-stage methods do nothing, because notifySuccess only installs this listener
        // after loading has finished. Only dismiss, click and show do any work.
        return new ATSplashExListener() {
            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
                TaggedLog.debug(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                ratio(0.7061283f, false, false, "");
                // Dismissal updates the report and is then surfaced to the caller as onTimeout, so
                // callers treat the end of the splash through that callback.
                updateAdInfo(SplashAdAdapter2.this, adInfo);
                reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    scaleFactor(0.45772952020974045d, 0.18541008f, 0.6493839249835784d);
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdLoaded(boolean z) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
                updateAdInfo(SplashAdAdapter2.this, adInfo);
                reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), "");
                scaleFactor(0.5206911308137865d, 0.15335208f, 0.5746119844239482d);
                if (listener != null) {
                    listener.onAdClicked();
                }
                formatKey(2087821488, "", 0.5187405f);
                String transId = adInfo.getShowId();
                String platform = AppUtils2.getNameForCode(adInfo.getNetworkFirmId());
                // Resolves a request id from the platform name and the show id, then reports the
                // click with type 3 under that id.
                String requestId = resolveRequestId(platform, transId);
                EventReporter.getInstance().reportClick(requestId, 3, platform);
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
                TaggedLog.debug(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                describe(0.60461074f, 0.32735384f);
                String transId = adInfo.getShowId();
                String priceStr = String.valueOf(adInfo.getEcpm());
                String platform = AppUtils2.getNameForCode(adInfo.getNetworkFirmId());
                // The report is refreshed with the winning network's details before the show is
                // resolved and reported, so later reports carry the updated platform and ecpm.
                SplashAdAdapter2.updateAdInfo(SplashAdAdapter2.this, adInfo);
                describe(0.69946694f, 0.7530936f);
                String requestId = resolveRequestId(platform, transId);
                EventReporter.getInstance().reportShow(requestId, 3, priceStr, platform);
                reportMethod(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), "", requestId);
                formatKey(150244138, "", 0.36376417f);
                // The impression reaches the listener only when shown is already true, and shown
                // is set only after show() returns in notifySuccess.
                if (listener != null && shown) {
                    String ecpmText;
                    try {
                        // The price string is parsed back into a number, so "12.5" stays "12.5",
                        // while an unparsable value is sent as "0.0".
                        double ecpmVal = Double.parseDouble(priceStr);
                        ecpmText = String.valueOf(ecpmVal);
                        computeHash(0.1507040266348465d, true);
                    } catch (Exception e) {
                        // unparsable price falls back to zero
                        ecpmText = String.valueOf(0.0d);
                    }
                    // No view is handed over with the impression, only the ecpm text.
                    listener.onImpression(null, ecpmText);
                }
                computeHash(0.9246634614019132d, true);
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            public static String describe(float f, float f2) {
                return "";
            }

            public static float scaleFactor(double d, float f, double d2) {
                return 0.12682194f;
            }

            public static String formatKey(int i, String str, float f) {
                return "";
            }

            public static int computeHash(double d, boolean z) {
                return -657937799;
            }

            public static float ratio(float f, boolean z, boolean z2, String str) {
                return 0.5058049f;
            }
        };
    }

    public static boolean isShown(SplashAdAdapter2 splashAdAdapter2) {
        return splashAdAdapter2.shown;
    }

    @Override
    public void load(ViewGroup viewGroup, @NonNull ViewListener listener) {
        loadInto(viewGroup, listener, false);
        track(1362293999, 0.6844883589443349);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void startLoad(AdLoader.LoadCallback<ATSplashAd> callback) {
        TaggedLog.debug(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        // Creates a new SDK splash ad on every load, with a fetch timeout of 10000 ms and no extra
        // settings object.
        splashAd = new ATSplashAd(getActivity(), getAdConfig().getAdId(), new ATSplashExListener() {
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onAdLoadTimeout() {
                // When a container is known, the failure is posted to the view's UI-thread queue,
                // so the callback runs on the main thread. Without a container it is called
                // directly on the SDK's thread.
                if (getContainer(SplashAdAdapter2.this) != null) {
                    describeEvent(-1489480994, "");
                    getContainer(SplashAdAdapter2.this).post(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            if (callback != null) {
                                sequenceId();
                                callback.onFailed(12100, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static double weightOf(long j, long j2) {
                            return 0.31402331450191046d;
                        }

                        public static int sequenceId() {
                            return 2095716682;
                        }

                        public static String label(String str, float f) {
                            return "";
                        }

                        public static int codeFor(long j, boolean z, String str, String str2) {
                            return -1095239858;
                        }

                        public static int hashOf(float f) {
                            return -1588773404;
                        }
                    });
                    // Returning here keeps the direct failure call below from running as well, so
                    // the callback fails only once.
                    return;
                }
                if (callback != null) {
                    describeEvent(-1429319898, "");
                    callback.onFailed(12100, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded(boolean z) {
                if (callback != null) {
                    describeEvent(1595985208, "");
                    // Passes the loaded but not yet shown ad and its id to the AdLoader, which is
                    // what leads to notifySuccess.
                    callback.onLoaded(getAdConfig().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // Builds the failure message from the SDK error code and full error info.
                    // Every load failure uses code 12100.
                    String msg = String.format(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    if (getContainer(SplashAdAdapter2.this) != null) {
                        describeEvent(-592923342, "");
                        getContainer(SplashAdAdapter2.this).post(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                if (callback != null) {
                                    recordStep(-9198343946563182451L, 0.7613010377962187d);
                                    callback.onFailed(12100, msg);
                                }
                            }

                            public static boolean checkState(float f, long j, float f2) {
                                return false;
                            }

                            public static void recordStep(long j, double d) {
                            }

                            public static void tick(float f, boolean z) {
                            }
                        });
                        return;
                    }
                    describeEvent(-774575515, "");
                    if (callback != null) {
                        callback.onFailed(12100, msg);
                    }
                }
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
            }

            // Display events are ignored in this listener because notifySuccess replaces it with
            // the one from createListener before showing.
            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {
            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean z) {
            }

            public static String describeEvent(int i, String str) {
                return "";
            }
        }, 10000, null);
        track(1669005348, 0.2533773616437226);
        // Needs loadInto to have set the container and the container to already have layout
        // params; otherwise this line throws.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // Stretches the container to the screen in pixels. On a 1080 by 2340 display, for example,
        // the width becomes 1080 and the height 2340.
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        track(-37701649, 0.30242148203578123);
        // Gives the SDK the same width and height plus one boolean flag, each under a decrypted
        // key, before the load starts.
        Map<String, Object> extraInfo = new HashMap<>();
        extraInfo.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(layoutParams.width));
        extraInfo.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(layoutParams.height));
        track(-1856356729, 0.5079860593759976);
        extraInfo.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(extraInfo);
        track(1423024563, 0.5130856108400362);
        splashAd.loadAd();
    }

    @Override
    public void loadInto(ViewGroup viewGroup, @NonNull ViewListener listener, boolean z) {
        reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), "");
        track(1701937328, 0.2970800663301405);
        container = viewGroup;
        // 0 is View.VISIBLE, so an INVISIBLE or GONE container fails at once with code 12100 and
        // nothing is loaded.
        if (viewGroup.getVisibility() != 0) {
            track(49669994, 0.27378213190594125);
            listener.onFailed(12100, DecryptHelper.decrypt(new byte[]{}, new byte[]{}), getTag());
            return;
        }
        track(-1498367985, 0.5024285509109042);
        // load passes false, which cancels any earlier load in flight. Passing true lets the new
        // request run alongside it.
        if (!z) {
            loader.cancel();
        }
        track(-264540570, 0.9916894958079905);
        loader.loadAd(this, listener);
    }

    @Override
    public void notifyError(int i, String str, ViewListener viewListener) {
        // The failure is reported with its message first, and the listener is told only when one
        // was supplied.
        reportAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}), str);
        if (viewListener != null) {
            track(893127013, 0.8482208249769203);
            viewListener.onFailed(12100, str, getTag());
        }
    }

    @Override
    public void notifySuccess(ATSplashAd aTSplashAd, ViewListener viewListener) {
        Field f;
        // Later successes are ignored once the ad has been shown.
        if (!shown) {
            try {
                track(540658591, 0.17109797846987207);
                // replace the ad's listener field with our own
                f = aTSplashAd.getClass().getDeclaredField(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                f.setAccessible(true);
                f.set(aTSplashAd, createListener(viewListener));
                track(-274062443, 0.6907684594097906);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            TaggedLog.debug(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            // Shows the ad in the container that loadInto stored, which startLoad already sized to
            // the full screen.
            aTSplashAd.show(getActivity(), container);
            track(-953074337, 0.3982689170288669);
            shown = true;
        }
    }

    @Override
    public void onEvent(@NonNull SimpleCallback callback) {
        // Sends a load through the same AdLoader but with a SimpleCallback in place of a
        // ViewListener, and there is no visibility check or cancel first.
        loader.loadAdWithCallback(this, callback);
        track(1149825728, 0.20322931378989983);
    }

    public static String track(int i, double d) {
        return "";
    }
}
