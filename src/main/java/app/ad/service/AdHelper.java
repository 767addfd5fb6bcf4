package app.ad.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.velnelin.sdk.core.browser.pack.PackPopActivity;
import com.velnelin.sdk.core.browser.pack.PackRewardActivity;
import com.velnelin.sdk.core.browser.pack.PopRewardActivity;
import com.velnelin.sdk.core.browser.pack.TakePopActivity;

import org.json.JSONObject;

import ads.AdLauncher;
import ads.AuthSession;
import ads2.AdLoader;
import ads2.DialogAd;
import adsdk.lib.core.net.model.bean.AdContent2;
import adsdk.lib.core.net.model.bean.RewardAdConfig;
import app.build.DecryptHelper;
import app.adcache.ScreenUtils2;
import app.ads4.EventUploader;
import app.ads5.AdSdkManager;
import app.bidding.BaseAuthChecker;
import app.main.core.ads.browser.activity.AdDisplayActivity;
import app.statusbar.WindowInsetsHelper;
import app.util2.AppUtils2;
import app.util2.PageRouter;
import app.util2.RequestParams;
import app.util2.SignatureHasher;
import ixnorio.dlq7.jxyqtckk3.ombks6.browser.BrowserActivity;
import ixnorio.dlq7.jxyqtckk3.ombks6.browser.WebBrowserActivity;
import sdk.ads.core.data.bean.AdConfigResponse;
import sdk.ads.core.data.bean.AdReportBuilder;

/**
 * Static entry to the ad SDK for the rest of the app: ids and switches from AdSdkManager and the
 * server's ad config, the SDK's pages and dialogs, and reports.
 */
public class AdHelper {

    /** Extra keys of the SDK's web pages (the same ones ApiUrlConfig and HelpPageLauncher write). */
    private static final String EXTRA_URL = "ext_webView_from_url";
    private static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    private static AdConfigResponse.AdConfigModel model() {
        return AdSdkManager.getInstance().getConfigModel();
    }

    /** The signed-in user's id (member id). */
    public static String getMemberId() {
        return AdSdkManager.getInstance().getAdId();
    }

    /** The channel the SDK was started with. */
    public static String getChannel() {
        return AdSdkManager.getInstance().getChannel();
    }

    public static String getAppId() {
        return AdSdkManager.getInstance().getConfigAppId();
    }

    /** The device id. */
    public static String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /** The Android id. */
    public static String getAndroidId() {
        Context context = AdSdkManager.getInstance().getContext();
        return context == null ? null : AppUtils2.getAndroidId(context);
    }

    /** The signed-in user's token. */
    public static String getToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    /** The SDK version. */
    public static String getSdkVersion() {
        return AdSdkManager.getInstance().getVersionTag();
    }

    public static String getUserAgent() {
        Context context = AdSdkManager.getInstance().getContext();
        return context == null ? System.getProperty("http.agent") : WebSettings.getDefaultUserAgent(context);
    }

    /** Days since the user registered, as the server's ad config counts them. */
    public static int getRegisterDays() {
        return model() == null ? 0 : model().getDay();
    }

    /** The server's switch ("turn"). */
    public static int getTurn2() {
        return model() == null ? 0 : model().getTurn();
    }

    /** The server's ad switch. */
    public static int getAdTurn2() {
        return model() == null ? 0 : model().getAdTurn();
    }

    /** The GroMore enable switch of an ad type (0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5 full-screen, 7 interstitial-full). */
    public static int getTurnValue(int adType) {
        if (model() == null || model().getCsj_unEnable() == null) {
            return 0;
        }
        AdConfigResponse.UnitedEnable enable = model().getCsj_unEnable();
        switch (adType) {
            case 0:
                return enable.getFeedEnable();
            case 1:
                return enable.getSplashEnable();
            case 2:
                return enable.getBannerEnable();
            case 3:
                return enable.getInteractionEnable();
            case 4:
                return enable.getRewardEnable();
            case 5:
                return enable.getFullscreenEnable();
            case 7:
                return enable.getInteractionfullEnable();
            default:
                return 0;
        }
    }

    /** True when ad downloads need the user's confirmation. */
    public static boolean isEnabled() {
        return model() != null && model().getAdPopConfirm() != 0;
    }

    /** The Pangle site (app) id of the server's ad config. */
    public static String getConfigString() {
        return model() == null ? null : model().getCsite();
    }

    /** The server's ad config as JSON. */
    public static String getStoredString() {
        return model() == null ? null : new Gson().toJson(model());
    }

    /** The request JSON with the common signed parameters added. */
    public static String buildDeviceInfo(String params) {
        return RequestParams.buildRequestJson(params);
    }

    /** The data as a signed request JSON. */
    public static String toJsonString(String data) {
        return RequestParams.buildSignedRequest(data);
    }

    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtils2.getStatusBarHeight(activity);
    }

    /** The height of the screen's notch (the top inset). */
    public static int getNavigationBarHeight(Activity activity) {
        return WindowInsetsHelper.getInstance().getNavigationBarHeight(activity.getWindow());
    }

    public static boolean hasNotch(Activity activity) {
        return WindowInsetsHelper.getInstance().isImmersive(activity.getWindow());
    }

    public static boolean isPackageInstalled(Context context, String packageName, String extra) {
        return AppUtils2.isPackageInstalled(context, packageName);
    }

    /** Styles the status bar of an SDK page. */
    public static void openAdPage(Activity activity, boolean localTheme, String color, boolean dark) {
        AppUtils2.applyStatusBarStyle(activity, localTheme, color, dark);
    }

    /**
     * Opens a web page in the SDK's browser: type 1 in the browser that also runs the page's
     * reward tasks, others in the plain one.
     */
    public static void sendEvent(int type, String url, String pageConfig, Activity activity) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_PAGE_CONFIG, pageConfig);
        intent.setClass(activity, type == 1 ? BrowserActivity.class : WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    /** Opens the page a download task points to, titled with the task's name. */
    public static void openWebPage(Activity activity, String url, String name, String extra, String pageConfig) {
        PageRouter.openPage(activity, url, name);
    }

    /**
     * Shows one interaction ad of the code in its own screen. The screen reads its extras under
     * the app's hidden keys, which this build cannot decode, so they are written under the same.
     */
    public static void openActivity(Activity activity, int interactionType, String adCode) {
        Intent intent = new Intent(activity, AdDisplayActivity.class);
        intent.putExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), interactionType);
        intent.putExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /**
     * Opens the pop-up of a dialog ad (AuthSession): types 0 and 1 the reward pop-up, the others
     * the text pop-ups. The page reports its result under the hash of fromUrl, here the request
     * id, which is where AuthSession listens. The extra key is the one RewardServiceImpl.showAd
     * uses for the same page.
     */
    public static void startDownload(int stage, String requestId, Activity activity, String data) {
        Intent intent = new Intent();
        try {
            if (stage == 0 || stage == 1) {
                RewardAdConfig config = new RewardAdConfig();
                config.jsonToObject(new JSONObject(data));
                config.fromUrl = requestId;
                intent.putExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), config);
                intent.setClass(activity, PopRewardActivity.class);
            } else {
                AdContent2 content = new Gson().fromJson(data, AdContent2.class);
                content.fromUrl = requestId;
                intent.putExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), content);
                intent.setClass(activity, stage == 2 ? PackRewardActivity.class
                        : stage == 3 ? PackPopActivity.class : TakePopActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        activity.startActivity(intent);
    }

    /** The loader that shows the coin or reward dialog before a video. */
    public static AdLoader createService() {
        return new AdLauncher();
    }

    /** The dialog-ad bridge. */
    public static DialogAd newBridge() {
        return new AuthSession();
    }

    /**
     * Starts the analytics once the SDK has its settings (the app calls this when the user has
     * accepted the privacy terms) and reports the install.
     */
    public static void install(Application application) {
        if (AdSdkManager.getInstance().hostConfig == null) {
            return;
        }
        SensorsTracker.initSdk(application, AdSdkManager.getInstance().hostConfig.isDebug(), getAppId(),
                EventUploader::sendDeviceInfo);
        SensorsTracker.trackInstall();
    }

    /**
     * Checks the app's signing certificate with the checker and lets it go on (release) only when
     * both its signature and its digest check pass.
     */
    public static void setListener(BaseAuthChecker checker) {
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        if (checker.isValidSignature(SignatureHasher.getSignatureHash(context, "SHA1"))
                && checker.isValidDigest(SignatureHasher.getSignatureHash(context, "MD5"))) {
            checker.release();
        }
    }

    /** Reports an event of an SDK dialog. */
    public static void logEvent(String event) {
        SensorsTracker.trackEvent2(event, null);
    }

    /** Reports an error of the framework through the ad-behaviour report. */
    public static void reportError(String tag, String event, String message, String exception, String data) {
        AdReportBuilder.create()
                .className(tag)
                .methodName(event)
                .returnValue(message)
                .extValue(exception)
                .paramValue(data)
                .report();
    }
}
