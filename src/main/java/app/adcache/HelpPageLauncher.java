/*
 * Opens the app's help, account, feedback and other web pages. Most entry points pick a relative
 * path, optionally append a query from buildTimestampQuery or buildAppQuery, and optionally build
 * a nested map of toolbar, status bar and button settings that is serialized to JSON. They then
 * pass everything to launchPage, which prefixes the web base URL to relative paths and hands the
 * result to AdHelper.sendEvent with an action type of 0 or 1. openPrivacyPolicyWebView instead
 * starts RevokeConsentActivity directly, and openRoute either starts the activity class carried by
 * a NavBarConfig or falls back to sendEvent.
 */
package app.adcache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ad.service.AdHelper;
import app.ads5.AdSdkManager;
import app.core2.ApiUrls;
import app.sdk.login.SdkManager;
import app.web.RevokeConsentActivity;
import web.navbar.NavBarConfig;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 帮助页面启动器，用于打开 WebView 页面。
 * 页面跳转通过 AdHelper.sendEvent() 完成。
 */
public class HelpPageLauncher {

    /**
     * 打开关于页面
     */
    public static void openAbout(Activity activity) {
        String url = "page/help/about";
        // This path uses action type 1 with neither a query string nor a page config, so the
        // receiver gets a null config.
        launchPage(activity, 1, url, null);
    }

    /**
     * 打开隐私协议页面
     */
    public static void openPrivacyProtocol(Activity activity) {
        String url = "page/help/privacy_protocol";
        // The query begins with "?", so it can only be appended to a path that has no query of its
        // own. Its r value is the current time in milliseconds, which makes every opened URL
        // distinct.
        String appendParams = buildTimestampQuery(activity);
        launchPage(activity, 1, url + appendParams, null);
    }

    /**
     * 打开用户协议页面
     */
    public static void openProtocol(Activity activity) {
        String url = "page/help/protocol";
        String appendParams = buildTimestampQuery(activity);
        launchPage(activity, 1, url + appendParams, null);
    }

    /**
     * 根据 URL 是否以 "http" 开头，决定拼接完整 URL 或保持原样，
     * 再调用 AdHelper.sendEvent(actionType, url, pageConfig, activity) 打开页面。
     */
    public static void launchPage(Activity activity, int actionType, String urlPath, String pageConfig) {
        // A null activity or an empty path turns the call into a silent no-op. The caller gets no
        // error and no page.
        if (activity == null || TextUtils.isEmpty(urlPath)) return;

        String fullUrl;
        // Any string starting with "http", including "https", is used unchanged.
        // "page/help/about", for example, becomes the web base URL followed by "page/help/about".
        if (urlPath.startsWith("http")) {
            // 已经是完整 URL，直接使用
            fullUrl = urlPath;
        } else {
            // 相对路径，拼接基础 URL
            fullUrl = ApiUrls.getWebBaseUrl() + urlPath;
        }

        AdHelper.sendEvent(actionType, fullUrl, pageConfig, activity);
    }

    public static void openDebugPage(Activity activity) {
        if (activity == null) return;
        String url = "page/help/debug";
        String appendParams = buildTimestampQuery(activity);
        // The builder starts with the timestamp query, so each diagnostic field below is joined
        // with "&".
        StringBuilder sb1 = new StringBuilder(appendParams);

        String gmVersion;
        sb1.append("&_component=");
        sb1.append("5.5.4");
        sb1.append("&_has_daemon=");
        // 检测守护组件类是否存在
        try {
            // Class.forName succeeds only if this class is present at runtime. Any Exception,
            // ClassNotFoundException included, reports "0".
            Class.forName("androidx.tool.kit.cp");
            gmVersion = "1";
        } catch (Exception e) {
            gmVersion = "0";
        }
        sb1.append(gmVersion);
        sb1.append("&_gmMediationAdSdk=");
        sb1.append(GMMediationAdSdk.getSdkVersion());
        sb1.append("&_oaid=");
        sb1.append(AdSdkManager.getInstance().getOaid());

        // The base URL is already prepended here, and launchPage adds it again only if the
        // combined string does not start with "http". Action type 0 is used with no page config.
        launchPage(activity, 0, ApiUrls.getWebBaseUrl() + url + sb1.toString(), null);
    }

    /**
     * 打开个人信息页面
     */
    public static void openPersonalInfo(Activity activity) {

        String url = "page/member/bind";

        // 构建页面配置
        Map<String, Object> pageConfig = new HashMap<>();
        // 设置标题栏
        setToolbarConfig(pageConfig, "#ee4235", "个人资料");
        // 设置状态栏配置
        setStatusBarConfig(pageConfig, false);
        // 设置按钮配置：显示刷新、返回、关闭按钮
        setButtonInfo(pageConfig, true, true, true, false, false);
        // The serialized config holds three top-level keys, toolbar, statusbar and buttonInfo,
        // each mapping to the nested map built by the matching setter.
        String configJson = QfqStringUtil.toJson(pageConfig);
        launchPage(activity, 0, url, configJson);
    }

    /**
     * 打开反馈列表页面
     */
    public static void openFeedbackList(Activity activity) {
        String url = "page/help/feedbacklist";

        // 构建页面配置
        Map<String, Object> pageConfig = new HashMap<>();
        // 设置标题栏
        setToolbarConfig(pageConfig, "#24262C", "联系客服");
        // 设置状态栏配置（非透明）
        setStatusBarConfig(pageConfig, false);
        // 设置按钮配置：显示刷新、返回、关闭按钮
        setButtonInfo(pageConfig, true, true, true, false, false);
        String configJson = QfqStringUtil.toJson(pageConfig);
        launchPage(activity, 0, url, configJson);
    }

    /**
     * 打开 /raise/home 页面
     */
    public static void openRaiseHome(Activity activity) {
        // Unlike the other paths this one starts with "/", and it is appended to the base URL with
        // the slash kept.
        String url = "/raise/home";

        launchPage(activity, 1, url, null);
    }

    /**
     * 打开提现页面
     */
    public static void openCashout(Activity activity) {
        String url = "page/account/cashout";
        // This page gets the query without the r timestamp, unlike the privacy and protocol pages.
        String appendParams =  buildAppQuery(activity);
        // 构建页面配置
        Map<String, Object> pageConfig = new HashMap<>();
        // 设置标题栏
        setToolbarConfig(pageConfig, "#ee4235", "提现");
        // 设置状态栏配置（非透明）
        setStatusBarConfig(pageConfig, false);
        // 设置按钮配置：显示刷新、返回、关闭按钮
        setButtonInfo(pageConfig, true, true, true, false, false);
        String configJson = QfqStringUtil.toJson(pageConfig);

        launchPage(activity, 0, url + appendParams, configJson);
    }

    /**
     * 打开提现明细页面
     */
    public static void openCashoutList(Activity activity) {
        String url = "page/account/cashoutlist";

        // 构建页面配置
        Map<String, Object> pageConfig = new HashMap<>();
        // 设置标题栏
        setToolbarConfig(pageConfig, "#ee4235", "提现明细");
        // 设置状态栏配置（非透明）
        setStatusBarConfig(pageConfig, false);
        // 设置按钮配置：显示刷新、返回、关闭按钮
        setButtonInfo(pageConfig, true, true, true, false, false);
        String configJson = QfqStringUtil.toJson(pageConfig);
        launchPage(activity, 0, url, configJson);
    }

    /**
     * 打开网络测速页面
     */
    public static void openSpeedTest(Activity activity) {
        // replaceAll treats "https:" as a regular expression and rewrites every occurrence, so the
        // URL is downgraded to plain http before "speedtest" is appended. It goes through
        // openRoute, which prepends no base URL.
        openRoute(activity, new NavBarConfig().setTitle("网络测速")
                .setUrl(ApiUrls.getWeb3BaseUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    /**
     * 打开隐私政策页面（WebView容器模式）
     * 跳转到 RevokeConsentActivity。
     */
    public static void openPrivacyPolicyWebView(Activity activity) {
        String url = "page/help/privacy_protocol";
        String appendParams = buildTimestampQuery(activity);
        url = url + appendParams;
        if (activity == null || TextUtils.isEmpty(url)) return;
        String fullUrl;
        if (url.startsWith("http")) {
            // 已经是完整 URL，直接使用
            fullUrl = url;
        } else {
            // 相对路径，拼接基础 URL
            fullUrl = ApiUrls.getWebBaseUrl() + url;
        }
        // 构建页面配置
        Map<String, Object> pageConfig = new HashMap<>();
        // 设置标题栏
        setToolbarConfig(pageConfig, "#ee4235", "隐私政策");
        // 设置状态栏配置（非透明）
        setStatusBarConfig(pageConfig, false);
        // 设置按钮配置：显示刷新、返回、关闭按钮
        setButtonInfo(pageConfig, true, true, true, false, false);
        String configJson = QfqStringUtil.toJson(pageConfig);
        // The extras use the same two keys that openRoute puts in its bundle, so the receiving
        // activity reads the URL and config the same way whichever way it is started.
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", fullUrl);
        intent.putExtra("ext_webView_pageconfig", configJson);
        intent.setClass(activity, RevokeConsentActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 构建 URL 查询参数
     * 包含 _av（版本号）、_ch（渠道号）、_appid（应用ID）
     *
     * @param context 上下文，用于获取应用版本号
     * @return 格式如 "?_av=版本号&_ch=渠道号&_appid=应用ID"
     */
    private static String buildAppQuery(Context context) {
        // Values are appended exactly as returned, and a null value appends the text "null". The
        // _appid parameter is filled from the config's display name.
        String appVersion = AppInfo.getVersionName(context);
        String channel = SdkManager.getInstance().getAppConfig().getChannel();
        String appId = SdkManager.getInstance().getAppConfig().getDisplayName();

        StringBuilder query = new StringBuilder();
        query.append("?_av=").append(appVersion)
                .append("&_ch=").append(channel)
                .append("&_appid=").append(appId);

        return query.toString();
    }

    /**
     * 构建带时间戳的 URL 查询参数
     * 包含 r（时间戳）、_av（版本号）、_ch（渠道号）、_appid（应用ID）等参数
     *
     * @param context 上下文，用于获取应用版本号
     * @return 格式如 "?r=毫秒时间戳&_av=版本号&_ch=渠道号&_appid=应用ID"
     */
    private static String buildTimestampQuery(Context context) {
        long timestamp = System.currentTimeMillis();
        String appVersion = app.adcache.AppInfo.getVersionName(context);
        String channel = app.sdk.login.SdkManager.getInstance().getAppConfig().getChannel();
        String appId = app.sdk.login.SdkManager.getInstance().getAppConfig().getDisplayName();

        StringBuilder query = new StringBuilder();
        // This query has the same layout as buildAppQuery's, with r first. It looks like
        // "?r=<millis>&_av=<version>&_ch=<channel>&_appid=<name>".
        query.append("?r=").append(timestamp)
                .append("&_av=").append(appVersion)
                .append("&_ch=").append(channel)
                .append("&_appid=").append(appId);

        return query.toString();
    }

    public static void openRoute(Context context, NavBarConfig navBarConfig) {
        // When the config names an activity class, the page opens there, with the URL and the
        // config's toString() as extras and the subtitle added only when it is non-empty.
        // Otherwise sendEvent is used with action type 0, which requires the context to be an
        // Activity because of the cast.
        if (navBarConfig.getActivityClass() != null) {
            Bundle extras = new Bundle();
            extras.putString("ext_webView_from_url", navBarConfig.getUrl());
            extras.putString("ext_webView_pageconfig", navBarConfig.toString());
            if (!TextUtils.isEmpty(navBarConfig.getSubtitle())) {
                extras.putString("bottomTabName", navBarConfig.getSubtitle());
            }
            Intent intent = new Intent(context, navBarConfig.getActivityClass());
            intent.putExtras(extras);
            ActivityNavigator.startActivity(context, intent);
        } else {
            AdHelper.sendEvent(0, navBarConfig.getUrl(), navBarConfig.toString(), (Activity) context);
        }
    }


    /**
     * 设置状态栏配置
     *
     * @param isPenetrable true=透明状态栏, false=非透明状态栏
     */
    public static void setStatusBarConfig(Map<String, Object> pageConfig, boolean isPenetrable) {
        // Each setter replaces its own key in pageConfig with a fresh map, so calling it twice
        // keeps only the last values.
        Map<String, Object> statusbar = new HashMap<>();
        statusbar.put("isPenetrable", isPenetrable);
        pageConfig.put("statusbar", statusbar);
    }

    /**
     * 设置标题栏配置
     *
     * @param pageConfig     页面配置Map
     * @param backgroundColor 标题栏背景颜色（hex格式，如 #24262C）
     * @param title          标题文字
     */
    public static void setToolbarConfig(Map<String, Object> pageConfig, String backgroundColor, String title) {
        Map<String, Object> toolbar = new HashMap<>();
        toolbar.put("toolbarBgColor", backgroundColor);
        toolbar.put("title", title);
        pageConfig.put("toolbar", toolbar);
    }

    /**
     * 设置按钮配置
     *
     * @param pageConfig               页面配置Map
     * @param hasRefresh               是否显示刷新按钮
     * @param hasBack                  是否显示返回按钮
     * @param hasClose                 是否显示关闭按钮
     * @param hasInterceptBackBtn      是否拦截返回按钮
     * @param hasPullToRefresh         是否启用下拉刷新
     */
    public static void setButtonInfo(Map<String, Object> pageConfig, boolean hasRefresh, boolean hasBack,
                                      boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        // All five flags are always written, including the false ones, so the page sees an
        // explicit value for every button option.
        Map<String, Object> buttonInfo = new HashMap<>();
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);

        pageConfig.put("buttonInfo", buttonInfo);
    }

    /**
     * 打开WebView页面
     *
     * @param activity 当前 Activity
     * @param url      页面URL，以 http 开头的为完整URL，否则为相对路径自动拼接基础URL
     */
    public static void openWebPage(Activity activity, String url) {
        // 构建页面配置
        Map<String, Object> pageConfig = new HashMap<>();
        // 设置状态栏配置（透明）
        setStatusBarConfig(pageConfig, true);
        // 设置按钮配置：仅显示返回按钮
        setButtonInfo(pageConfig, false, true, false, false, false);
        // This config has no toolbar entry, a transparent status bar and only the back button. The
        // URL may be absolute or relative, as launchPage decides.
        String configJson = QfqStringUtil.toJson(pageConfig);
        launchPage(activity, 0, url, configJson);
    }
    public static void openPageWithTitle(Activity activity, String url,String pageTitle) {
        // 构建页面配置
        Map<String, Object> pageConfig = new HashMap<>();
        // 设置标题栏配置
        setToolbarConfig(pageConfig, "#ee4235", QfqStringUtil.isStringEmpty(pageTitle) ? "" : pageTitle);
        // 设置状态栏配置（非透明）
        setStatusBarConfig(pageConfig, false);
        // 设置按钮配置：显示刷新、返回、关闭按钮
        setButtonInfo(pageConfig, true, true, true, false, false);
        String configJson = QfqStringUtil.toJson(pageConfig);
        launchPage(activity, 0, url, configJson);
    }

}
