/*
 * Loads and shows one interstitial express ad through the TTAdNative SDK. showAd creates the SDK's
 * loader from the shared AdSdkManager if needed, builds a fresh report, and for render type 1
 * calls loadAd. loadAd requests an ad using the slot from buildAdSlot, keeps the first ad returned
 * in expressAd, attaches listeners through bindEvents and starts rendering. A successful render
 * then shows the ad over the activity. The expressAd field is shared by the load listener, the
 * dismiss handler and destroy2, and the ad is destroyed on dismiss or through destroy2.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads2.ViewAdLoader;
import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdReportBuilder;
import codec.StringCipher;

import java.util.List;
import app.adcache.ScreenUtils2;
import app.ads5.AdSdkManager;

public class AdConfigReader extends AdController implements ViewAdLoader {
    /**
     * Created the first time showAd runs and reused by every later call.
     */
    private TTAdNative adNative;
    /**
     * Null until the first load returns at least one ad; after that it holds the latest ad,
     * including after that ad has been destroyed.
     */
    private TTNativeExpressAd expressAd;

    public AdConfigReader(AdRequest adRequest, AdInfo config, Activity activity) {
        super(adRequest, config, activity, false);
    }

    /**
     * Asks for one ad with a 640x320 image size and deep links enabled. The express view size
     * depends on the request's interaction type, and types other than 1, 2 and 3 leave it unset.
     */
    private AdSlot buildAdSlot(AdRequest request, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        noopBoolean(1276352436, 1646834053, "");
        AdSlot.Builder configured = builder.setCodeId(adId).setAdCount(1).setImageAcceptedSize(640, 320);
        noopInt(true, -8196392793020652035L, true, 0.9791225309011728);
        configured = configured.setSupportDeepLink(true);
        int screenWidth = ScreenUtils2.getScreenWidth(getActivity());
        int marginPx = ScreenUtils2.dpToPx(getActivity(), 20f);
        noopBoolean(-1681631579, -1424255999, "");
        // Screen width minus 20dp on each side, converted back to dp. For example, a 1080px screen
        // at density 3 has a 60px margin, so 1080 - 120 = 960px, which is 320dp.
        int width = ScreenUtils2.pxToDp(getActivity(), screenWidth - marginPx * 2);
        // With width 320, type 1 gives a square 320x320, type 2 gives 320x480 (320/2*3), and type
        // 3 gives 320x212. In type 3, 320/3 truncates to 106 before the multiply, so the result is
        // 212 rather than 213.
        if (request.getInteractionType() == 1) {
            configured.setExpressViewAcceptedSize(width, width);
        } else if (request.getInteractionType() == 2) {
            noopInt(true, 1035889128990923002L, true, 0.6326351745951881);
            configured.setExpressViewAcceptedSize(width, (width / 2) * 3);
        } else if (request.getInteractionType() == 3) {
            configured.setExpressViewAcceptedSize(width, (width / 3) * 2);
        }
        noopBoolean(846697382, -1620792902, "");
        return configured.build();
    }

    /**
     * Forwards the ad's lifecycle events to the caller's callback and records each one with
     * reportAction. A download listener is added only for download-type ads.
     */
    private void bindEvents(TTNativeExpressAd ad, ViewAdLoader.ViewAdCallback callback) {
        TTNativeExpressAd.AdInteractionListener listener = new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // The action is reported before the callback fires, so it is recorded even if the
                // callback throws.
                reportAction(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                eventToken(-3030627993351718967L, true, -1478094780);
                callback.onAdClicked();
            }
            @Override
            public void onAdShow(View view, int type) {
                reportAction(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                eventToken(-4349804615388440762L, false, 932122832);
                callback.onAdShow();
            }
            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportAction(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), msg);
                // Render failures reach the caller with code 2300, the same code used for load
                // failures, so the caller cannot tell the two apart by code.
                callback.onError(2300, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                eventToken(-8863211537064507100L, false, 1074424087);
            }

            @Override
            public void onAdDismiss() {
                // The dismiss handler destroys the loaded ad when one is held. callback.onDismiss
                // runs either way.
                if (expressAd != null) {
                    eventToken(4613103551184767121L, true, 1156929227);
                    expressAd.destroy();
                }
                callback.onDismiss();
            }
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Showing waits until rendering has succeeded. It uses the expressAd field rather
                // than the view argument, so it depends on loadAd having set that field.
                expressAd.showInteractionExpressAd(getActivity());
                eventToken(-6150889373040296688L, true, -442968470);
            }

            public static long eventToken(long value, boolean verbose, int level) {
                return -6613504333371815799L;
            }
        };
        ad.setExpressInteractionListener(listener);
        noopBoolean(-67451000, 1256611782, "");
        // Only ads whose own interaction type is 4 get a download listener. That listener reports
        // download failure, finish and install together with the file and app names.
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
                    reportAction(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportAction(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                    noopLabel(0.6204495F);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportAction(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                    noopLabel(0.38025582F);
                }

                public static int noopCode() {
                    return 1351510125;
                }

                public static double noopRatio(long value) {
                    return 0.6036288651403493;
                }

                public static String noopLabel(float value) {
                    return "";
                }

                public static double noopWeight(String value) {
                    return 0.08742367281815933;
                }

                // Progress, pause and idle events are ignored.
                @Override
                public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {}

                @Override
                public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {}

                @Override
                public void onIdle() {}
            });
        }
        noopInt(false, -6686484609921224153L, false, 0.18851801806283064);
    }

    /**
     * The request is asynchronous. This method returns at once, and the outcome arrives later
     * through the listener below.
     */
    private void loadAd(ViewAdLoader.ViewAdCallback callback) {
        adNative.loadInteractionExpressAd(buildAdSlot(adRequest, getAdConfig().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                reportAction(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), msg);
                noopVoid("", 0.22163048628444293, -1115588017);
                // SDK load errors are passed on unchanged, with code 2300.
                callback.onError(2300, msg);
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is treated as a failure. Otherwise only the first ad is
                // used, which matches the slot's ad count of 1.
                if (ads == null || ads.size() == 0) {
                    callback.onError(2300, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    noopFloatFromDouble(0.6219539895385733);
                    return;
                }
                expressAd = ads.get(0);
                noopFloatFromDouble(0.907945243965996);
                // Listeners must be attached before render(), otherwise the render-success
                // callback that shows the ad would never be received.
                bindEvents(expressAd, callback);
                expressAd.render();
            }

            public static float noopFloatFromDouble(double value) {
                return 0.82531476F;
            }
            public static void noopVoid(String value, double ratio, int code) {}
        });
        noopFloat("", true, 0.0928098F);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull ViewAdLoader.ViewAdCallback callback) {
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // Each call builds a new report from the current request and config, with 3 as its type
        // argument.
        report = AdReportBuilder.create(adRequest, 3, getAdConfig());
        noopInt(false, 8055794119886435371L, true, 0.1394955535326784);
        // Only render type 1 is loaded. Any other type fails at once with code 2301, which is
        // distinct from the 2300 used for load and render failures.
        if (getAdConfig().getRenderType() == 1) {
            loadAd(callback);
        } else {
            noopFloat("", false, 0.9781975F);
            callback.onError(2301, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        noopFloat("", true, 0.101958156F);
    }

    @Override
    public void destroy2() {
        if (expressAd != null) {
            noopBoolean(-1459324923, 1754877876, "");
            expressAd.destroy();
        }
    }

    public static int noopInt(boolean value, long key, boolean flag, double ratio) {
        return 373426924;
    }
    public static float noopFloat(String value, boolean flag, float ratio) {
        return 0.9912666F;
    }
    public static boolean noopBoolean(int code, int code2, String value) {
        return false;
    }
}
