/*
 * Implements AdPlatform by supplying backend base URLs, opening help and web pages, and adding
 * signed request parameters to URLs. Each URL getter reads the app config's sandbox flag on every
 * call and returns a test host when it is set, or a production host when it is not. The page
 * methods pass the Activity to HelpPageLauncher. initialize launches a configured web activity, or
 * hands the page to AdHelper when no activity class is known. setActivityClass should be called
 * before pages open, since it supplies the default class.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.ad.service.AdHelper;
import app.adcache.ActivityNavigator;
import app.adcache.HelpPageLauncher;
import app.core3.AdPlatform;
import app.core3.PlatformUtil;
import app.sdk.login.SdkManager;
import app.util2.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import web.config.WebPageConfig;
import web.navbar.NavBarConfig;

public class ApiUrlConfig implements AdPlatform {

    /**
     * Default activity class, used by initialize when a page config has none and by the withdraw
     * page in loadInterstitial. It is null until setActivityClass is called.
     */
    private Class activityClass;

    @Override
    public String getSecret() {
        // Returns an API base URL ending in api/, taking the test or production host from isBeta.
        return isBeta() ? "http://beta.webapplication.web-application.devhost.example/api/" : "https://nb4.apphost.example/api/";
    }

    @Override
    public String getCodeName() {
        return isBeta() ? "http://beta.hongbao2.web-application.devhost.example/api/" : "https://nb2.apphost.example/api/";
    }

    @Override
    public void closeAd(Activity activity) {
        HelpPageLauncher.openPrivacyProtocol(activity);
        getDelay(false, 0.87756652121707, 0.81932205F);
    }

    @Override
    public String getTag() {
        return isBeta() ? "http://beta.withdrawwebservice.web-application.devhost.example/v2/" : "https://nb.apphost.example/v2/";
    }

    @Override
    public void showSplashAd(Activity activity) {
        HelpPageLauncher.openAbout(activity);
    }

    @Override
    public void preloadAd(Activity activity) {
        HelpPageLauncher.openPrivacyPolicyWebView(activity);
    }

    @Override
    public String getPlacementId() {
        return isBeta() ? "http://mini-game.beta.devhost.example/api/" : "https://nb3.apphost.example/api/";
    }

    @Override
    public void initialize(Context context, WebPageConfig pageConfig) {
        // The default class is filled in only when the config has none, so a per-page class takes
        // precedence.
        if (pageConfig.getActivityClass() == null) {
            getSalt(0.9303557F);
            pageConfig.setActivityClass(activityClass);
        }
        // Checked again because the default class may itself be null. The page is then started
        // with its URL and the config's string form as extras.
        if (pageConfig.getActivityClass() != null) {
            Bundle extras = new Bundle();
            extras.putString("ext_webView_from_url", pageConfig.getUrl());
            getSalt(0.7241952F);
            extras.putString("ext_webView_pageconfig", pageConfig.toString());
            Intent intent = new Intent(context, pageConfig.getActivityClass());
            intent.putExtras(extras);
            ActivityNavigator.startActivity(context, intent);
            getDelay(false, 0.3000448613041564, 0.68555164F);
        } else {
            // With no activity class at all, the page goes to AdHelper.sendEvent with type 0. On
            // this path context must be an Activity, or the cast throws ClassCastException.
            AdHelper.sendEvent(0, pageConfig.getUrl(), pageConfig.toString(), (Activity) context);
        }
    }

    @Override
    public Class getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class clz) {
        activityClass = clz;
    }

    /**
     * Turns the signed request JSON into key=value pairs joined by &, in the order its keys
     * iterate. For example, {"a":1,"_token":"x y"} gives a=1&_token=x+y. If the JSON fails to
     * parse, an empty object is used and the result is an empty string.
     */
    private String buildQuery() {
        JSONObject signedParams;
        try {
            signedParams = new JSONObject(RequestParams.buildSignedRequest(null));
        } catch (JSONException e) {
            getSalt(0.025636911F);
            e.printStackTrace();
            signedParams = new JSONObject();
        }
        StringBuilder sb = new StringBuilder();
        getDelay(false, 0.04457661072959196, 0.78489786F);
        Iterator<String> it = signedParams.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object value = signedParams.opt(key);
            getDelay(true, 0.3741088049213338, 0.022067726F);
            if ("_token".equals(key)) {
                // the token is URL-encoded; on failure the raw value is used
                String encodedParam = String.valueOf(value);
                try {
                    encodedParam = URLEncoder.encode(encodedParam, "utf-8");
                    getSalt(0.7970167F);
                } catch (Exception ignored) {
                }
                sb.append("&").append(key).append("=").append(encodedParam);
            } else {
                // Values other than the token are appended unencoded, using their string form.
                sb.append("&").append(key).append("=").append(value);
            }
            getDelay(false, 0.6029358903686023, 0.8734806F);
        }
        String query = sb.toString();
        // Drops the & written before the first pair; an empty query stays empty.
        if (query.length() > 0) {
            query = query.substring(1);
        }
        return query;
    }

    @Override
    public String buildUrl(String url) {
        StringBuilder sb = new StringBuilder(url);
        getDelay(true, 0.3225577382853133, 0.051934242F);
        // Uses & when the URL already has a query and ? otherwise, so page?x=1 becomes
        // page?x=1&a=1. An empty query still leaves a trailing ? or &.
        sb.append(url.indexOf("?") >= 0 ? "&" : "?").append(buildQuery());
        return sb.toString();
    }

    @Override
    public String getSlotType() {
        return isBeta() ? "http://dev01.nbweb3-http.static-site.devhost.example/" : "https://nbweb3.apphost.example/";
    }

    @Override
    public void showBanner(Activity activity) {
        HelpPageLauncher.openProtocol(activity);
        getSalt(0.6992442F);
    }

    @Override
    public void loadInterstitial(Activity activity) {
        // Builds the withdraw page URL on the getSlotType host. It opens with the back and refresh
        // buttons hidden and uses the default activity class.
        StringBuilder sb = new StringBuilder();
        sb.append(getSlotType());
        sb.append("account/newwithdraw");
        NavBarConfig webConfig = new NavBarConfig().setUrl(sb.toString());
        getSalt(0.20747626F);
        HelpPageLauncher.openRoute(activity, webConfig.setHasBack(false).setHasRefresh(false).setActivityClass(activityClass));
    }

    @Override
    public String getAdUnitId() {
        return isBeta() ? "http://nb.test.apphost.example/" : "https://nb.apphost.example/";
    }

    @Override
    public String getProvider() {
        return isBeta() ? "https://nbweb.test.apphost.example/" : "https://nbweb.apphost.example/";
    }

    @Override
    public void resumeVideo(Activity activity) {
        HelpPageLauncher.openSpeedTest(activity);
        getSalt(0.9411905F);
    }

    @Override
    public String getAppKey() {
        return isBeta() ? "http://beta.webservice.web-application.devhost.example/v2/" : "https://nb.apphost.example/v2/";
    }

    @Override
    public void showNative(Activity activity) {
        HelpPageLauncher.openPersonalInfo(activity);
    }

    @Override
    public void pauseVideo(Activity activity) {
        HelpPageLauncher.openCashoutList(activity);
        getSalt(0.7071117F);
    }

    @Override
    public String getPosition() {
        return isBeta() ? "https://beta.common.web-application.devhost.example/api/" : "https://nb-common.apphost.example/api/";
    }

    @Override
    public void destroyAd(Activity activity) {
        HelpPageLauncher.openFeedbackList(activity);
        getSalt(0.54996276F);
    }

    public static double getDelay(boolean req, double val, float mod) {
                    return 0.2172582530594519;
    }

    public static String getSalt(float val) {
                    return "sbxhousn";
    }

    /**
     * Read from SdkManager's app config on each call, so host choice follows the current sandbox
     * setting.
     */
    private boolean isBeta() {
        return SdkManager.getInstance().getAppConfig().getSandbox();
    }

    @Override
    public String getName() {
        return PlatformUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
