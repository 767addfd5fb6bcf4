/*
 * Exposes ad, login, device-info and navigation operations to page JavaScript through
 * @JavascriptInterface methods, on top of the WebJsBridge base that holds activityRef and
 * fragmentRef. Calls from the page are either checked with isUnavailable or handed to
 * withActivity, which reposts the work onto the activity's UI thread and drops it if the activity
 * is finishing or destroyed. Results go back to the page as javascript: strings passed to the
 * Callback's onTitle, ad-slot requests as AdInfo through onConfig, and back-key events through
 * onCancel and onDone. Video ads are loaded through ServiceManager's ad service with an
 * AdVideoCallback, whose onResponse comes back into notifyVideoAdResult. All platform-binding
 * entry points funnel into bindPlatform or the auth service's requestLogin.
 */
package app.webjs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import sdk.ads.core.data.bean.AdConfigResponse;

import java.util.HashMap;
import java.util.Map;

import ralrovel.cfo9.drnhjos6.debug.TestInfoActivity;
import app.sdk.login.SdkManager;
import app.settings.PermissionActivity;
import app.core.ads.launcher.AdLauncher;

import org.json.JSONException;
import org.json.JSONObject;

import app.webbridge.WebJsBridge;

import app.ads.task.AdBuilder;

import app.adcache.AdCacheUtil;
import app.adcache.ToastHelper;

import app.ad.service.AdHelper;

import app.core3.AdNetwork;
import app.core3.ServiceManager;

import util.callbacks.Callback;

import app.ads5.AdSdkManager;

import app.util6.ChannelUtil;

import ad.model.AdInfo;

import wechat.BooleanLiveState;

import app.permission.ServiceLocator;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.usersetting.UserSettingActivity;

public abstract class AdJsBridge extends WebJsBridge {

    /**
     * Receives everything the bridge pushes back to the page: javascript: strings via onTitle,
     * AdInfo via onConfig, back-key events via onCancel and onDone, and the page callback key via
     * onError; the back-key, video-result and bindPlatform paths tolerate it being null.
     */
    private Callback webView;

    /**
     * JSON built by the first getDeviceInfo call and returned unchanged afterwards, so values read
     * later, such as screen size after rotation, are not refreshed.
     */
    private String deviceInfoCache;

    public AdJsBridge(final Activity activity, final Callback commonWebView) {
        super(activity);
        this.webView = commonWebView;
    }

    public AdJsBridge(final Fragment fragment, final Callback commonWebView) {
        super(fragment.getActivity(), fragment);
        this.webView = commonWebView;
    }

    /***
     * @return 判断Activity、Fragment是否不可用
     */
    public boolean isUnavailable() {
        // A present fragment decides the result: the bridge is unavailable if the fragment is
        // detached or its host activity is missing, destroyed or finishing; activityRef is checked
        // only when there is no fragment.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null
                    || activityRef.get().isFinishing()
                    || activityRef.get().isDestroyed();
        }
    }

    /**
     * @return 获取当前activity
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        return activityRef.get();
    }

    /**
     * @return 获取当前的 Context 上下文
     */
    public Context getContext() {
        // Returns the fragment's own context when a fragment is present, otherwise the activity's
        // application context, so the kind of context depends on which constructor built the
        // bridge.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    public void startActivity(final Intent intent) {
        // The fragment is preferred so the launch goes through it; when both refs are empty the
        // intent is silently not started.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Reads only activityRef, even for a fragment-built bridge. JavascriptInterface calls arrive
     * off the main thread, so the consumer is posted with runOnUiThread, and the
     * finishing/destroyed check is repeated inside because the activity can close between posting
     * and running.
     */
    @Override
    public void withActivity(final ActivityConsumer consumer) {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null) {
            if (consumer != null) {
                activity.runOnUiThread(() -> {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (consumer != null) {
                        consumer.accept(activity);
                    }
                });
            }
        }
    }

    /**
     * 回调h5
     */
    public void notifyVideoAdResult(final boolean success, String message) {
        // Entry point used by AdVideoCallback.onResponse; openVideoAd2 turns the result into the
        // page's openVideoAd call.
        openVideoAd2(success, message);
    }


    /**
     * 获取广告平台标识key
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        final AdConfigResponse.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        // The page gets an empty string instead of null while the ad SDK has no config model.
        if (configModel == null) {
            return "";
        }
        return configModel.getPlatform_str();
    }

    /**
     * 获取设备信息 jsonString
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // TextUtils.isEmpty also covers the first call, when the field is still null and the JSON
        // must be built.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }
        final Map<String, Object> deviceParams = new HashMap<>();
        deviceParams.put("manufacturer", Build.MANUFACTURER);
        deviceParams.put("brand", Build.BRAND);
        deviceParams.put("model", Build.MODEL);
        deviceParams.put("device", Build.DEVICE);
        deviceParams.put("supportAbi", Build.SUPPORTED_ABIS);

        deviceParams.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        deviceParams.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        deviceParams.put("density", activityRef.get().getResources().getDisplayMetrics().density);

        // notchBarHeight is taken from the navigation-bar height helper, the same value
        // getNotchBarHeight returns.
        deviceParams.put("notchBarHeight", AdHelper.getNavigationBarHeight(activityRef.get()));
        deviceParams.put("isNotch", AdHelper.hasNotch(activityRef.get()));
        // Key names do not follow the getters: debug is filled from getOptedOut and
        // checkedPrivacyChannel from getToken, so page code must read these keys as written here.
        deviceParams.put("debug", SdkManager.getInstance().getAppConfig().getOptedOut());
        deviceParams.put("channel", SdkManager.getInstance().getAppConfig().getChannel());
        deviceParams.put("reallyChannel", AdHelper.getChannel());
        deviceParams.put("umengChannel", ChannelUtil.getChannel(getContext()));
        deviceParams.put("checkedPrivacyChannel", SdkManager.getInstance().getAppConfig().getToken());
        deviceInfoCache = QfqStringUtil.toJson(deviceParams);
        return deviceInfoCache;
    }


    /**
     * 预加载插屏广告
     */
    @JavascriptInterface
    public void loadIntAd(final String adType, final String adCode, final String haveWeather) {
        if (isUnavailable()) {
            return;
        }
        // Integer.valueOf throws NumberFormatException for a non-numeric adType; Boolean.valueOf
        // yields true only for "true" in any letter case, and false for null or any other text.
        AdLauncher.loadInteractionAdSimple(getActivity(), Integer.valueOf(adType), adCode,
                Boolean.valueOf(haveWeather));
    }

    /**
     * 播放视频
     */
    @JavascriptInterface
    public void openMixVideoAd(final String rv, final String inters) {
        withActivity((activity -> openMixVideo(rv, inters, activity)));
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void logout(final String isClearAccountInfo) {
        if (isUnavailable()) {
            return;
        }
        // Only the exact string "1" clears stored account info; null or any other value logs out
        // while keeping it.
        SdkManager.getInstance().logout(getActivity(), "1".equals(isClearAccountInfo));
    }

    /**
     * 隐藏广告容器
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(final String advertInfo) {
        withActivity((activity) -> closeAdvertInPos(advertInfo, activity));
    }

    /**
     * 加载广告
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(final String advertInfoStr) {
        final AdInfo adInfo = QfqStringUtil.fromJson(advertInfoStr, AdInfo.class);
        // Requests whose JSON does not parse or lacks adCode or adType are dropped without any
        // reply to the page.
        if (adInfo != null && !TextUtils.isEmpty(adInfo.adCode) && !TextUtils.isEmpty(adInfo.adType)) {
            withActivity((activity -> loadAdvertInPos(adInfo, activity)));
        }
    }

    /**
     * 加载广告
     */
    @JavascriptInterface
    public void cacheVideo(final String adCode) {
        AdCacheUtil.loadVideoAd(getActivity(), adCode);
    }

    /**
     * 加载广告
     */
    @JavascriptInterface
    public void cacheInteraction(final String adCode) {
        AdCacheUtil.loadInteractionAd(getActivity(), adCode);
    }

    /**
     * 加载广告
     */
    @JavascriptInterface
    public void cacheFullscreen(final String adCode) {
        AdCacheUtil.loadFullscreenAd(getActivity(), adCode);
    }

    /**
     * 加载广告
     */
    @JavascriptInterface
    public void cacheFeed(final String adCode) {
        AdCacheUtil.loadFeedAd(getActivity(), adCode);
    }

    /**
     * 加载广告
     */
    @JavascriptInterface
    public void cacheMixVideo(final String adCodex, final String adCodey) {
        // Warms two caches in one call: adCodex as a video ad and adCodey as a fullscreen ad.
        AdCacheUtil.loadVideoAd(getActivity(), adCodex);
        AdCacheUtil.loadFullscreenAd(getActivity(), adCodey);
    }


    /**
     * 绑定微信
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        // bindWechat goes through login (flag true) and bindWechatOnly through authorize (flag
        // false), both for platform wechat with no page callback key.
        withActivity((activity) -> bindWechat2(activity));
    }

    /**
     * 绑定微信
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        withActivity((activity) -> bindWechatOnly2(activity));
    }

    /**
     * 绑定微信
     */
    @JavascriptInterface
    public void bindWechatV2(final String args) {
        // args is a JSON string; bindWechatPlatform supplies defaults when it is malformed or
        // lacks keys.
        withActivity((activity) -> bindWechatPlatform(args, activity));
    }

    /**
     * 绑定认证平台
     */
    @JavascriptInterface
    public void bindAuthPlatform(final String platform) {
        withActivity((activity) -> bindAuthPlatform2(platform, activity));
    }

    /**
     * 检查更新
     */
    @JavascriptInterface
    public void checkUpdate() {
        withActivity((activity -> ServiceLocator.getInstance().checkAccess(activity, true)));
    }

    /**
     * 返回键处理
     */
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // registerOnBackPressedListen maps to the callback's onCancel and onBackPressedFinished to
        // its onDone, both run on the UI thread.
        withActivity((activity) -> registerBackListener(activity));
    }

    /**
     * 返回键处理完成
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        withActivity((activity -> notifyBackPressed(activity)));
    }

    /**
     * 切换Tab
     */
    @Override
    @JavascriptInterface
    public void switchTab(final String fragmentName) {
        withActivity((activity -> switchTabByName(fragmentName, activity)));
    }

    /**
     * 打开原生模块
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String url, final String title) {
        if (isUnavailable()) {
            return;
        }
        // Type 0 opens the activity class supplied by the net service directly; every other type
        // runs openNativeModule on the UI thread, which hands type, url and title to
        // AdHelper.sendEvent.
        if (type == 0) {
            openActivity(url, title, ServiceManager.getNetService().getActivityClass());
        } else {
            withActivity((activity) -> openNativeModule(type, url, title, activity));
        }

    }

    /**
     * 打开内置浏览器
     */
    @Override
    @JavascriptInterface
    public void openInnerWeb(final String url, final String title) {
        openActivity(url, title, ServiceManager.getNetService().getActivityClass());
    }

    /**
     * 获取刘海栏高度
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        return AdHelper.getNavigationBarHeight(activityRef.get());
    }

    /***
     * 展示广告
     */
    @JavascriptInterface
    public void showPodAd(final String adCode) {
        if (isUnavailable()) {
            return;
        }
        // Only delegates to AdLauncher.preloadAd with true as the last argument.
        AdLauncher.preloadAd(getActivity(), adCode, true);
    }

    /**
     * 获取注册天数
     */
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }


    /********************************************************************************/
    /*********                    具体的广告方法                                  *******/
    /********************************************************************************/

    private void openNativeModule(final int type, final String param, final String title, final Activity activity) {
        AdHelper.sendEvent(type, param, title, getActivity());
    }

    private void openMixVideo(final String rv, final String inters, final Activity activity) {
        final AdNetwork iAdNetwork = ServiceManager.getAdService();
        // The AdVideoCallback holds this bridge, so the ad service's onResponse returns into
        // notifyVideoAdResult.
        iAdNetwork.loadVideoAd(new AdBuilder(activity).setPair(rv, inters),
                new AdVideoCallback(this));
    }

    private void bindWechatOnly2(final Activity activity) {
        bindPlatform(activity, "wechat", false, null);
    }

    private void bindWechat2(final Activity activity) {
        bindPlatform(activity, "wechat", true, null);
    }

    private void registerBackListener(final Activity activity) {
        if (webView != null) {
            webView.onCancel();
        }
    }

    private void notifyBackPressed(final Activity activity) {
        if (webView != null) {
            webView.onDone();
        }
    }

    private void loadAdvertInPos(final AdInfo adInfo, final Activity activity) {
        webView.onConfig(adInfo);
    }

    private void closeAdvertInPos(String advertInfoStr, final Activity activity) {
        // Text that starts with '{' after trimming is parsed as AdInfo JSON; anything else, or
        // JSON that parses to null, is taken as the ad type itself, e.g. "banner" becomes an
        // AdInfo with adType "banner". Expects a non-null string.
        AdInfo adInfo = advertInfoStr.trim().startsWith("{") ? QfqStringUtil.fromJson(advertInfoStr, AdInfo.class) : null;
        if (adInfo == null) {
            adInfo = new AdInfo();
            adInfo.adType = advertInfoStr;
        }
        // Marks the request as a close on both paths, unlike loadAdvertInPos, which passes the
        // parsed AdInfo as is.
        adInfo.closeAdvert = true;
        webView.onConfig(adInfo);
    }

    private void switchTabByName(String fragmentNameApi, final Activity activity) {
        try {
            if (TextUtils.isEmpty(fragmentNameApi)) {
                return;
            }
            // Activity 名称以 Base64 形式匹配
            String tabKey = fragmentNameApi;
            // Names ending in "Activity" are compared in their Base64 form, other names as given;
            // e.g. "QFQ_SETTING" stays unchanged and opens UserSettingActivity.
            if (fragmentNameApi.endsWith("Activity")) {
                tabKey = Base64Utils.encode(fragmentNameApi.getBytes());
            }
            switch (tabKey) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                case "qfqInfo":
                    startActivity(new Intent(getContext(), TestInfoActivity.class));
                    break;
                // Several labels, plain and encoded, all lead to PermissionActivity.
                case "ybvyqiiqds6":
                case "QfqPermissionActivity":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                default:
                    // Unmatched names go to BottomTabManager as the original text, not the encoded
                    // key.
                    BottomTabManager.getInstance().putValue(fragmentNameApi);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the page receives no error.
            e.printStackTrace();
        }
    }

    private void openVideoAd2(final boolean res, final String msg) {
        if (webView != null) {
            // Example: success true with a null message yields javascript:openVideoAd(1, ""); the
            // message is escaped so its quotes cannot end the JS string literal.
            webView.onTitle(String.format("javascript:openVideoAd(%d, \"%s\")", res ? 1 : 0, escapeJsString(msg == null ? "" : msg)));
        }
    }

    private void bindAuthPlatform2(String platform, final Activity activity) {
        if (ServiceManager.getAuthService() == null) {
            // Both early exits report "0" and a reason to the page's afterBindAuthPlatform.
            webView.onTitle("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            webView.onTitle("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            return;
        }
        // wechat and xcx go through bindPlatform in login mode with afterBindAuthPlatform as key;
        // other platforms call requestLogin directly and forward its result to
        // sendAfterBindResult.
        switch (platform) {
            case "wechat":
            case "xcx":
                bindPlatform(activity, platform, true, "afterBindAuthPlatform");
                break;
            default:
                ServiceManager.getAuthService().requestLogin(activity, platform,
                        (suc, str) -> sendAfterBindResult(suc, str));
                break;
        }
    }

    /**
     * 回调h5
     */
    private void sendAfterBindResult(final boolean result, final String ret) {
        // result true maps to "1" and false to "0"; String.valueOf turns a null ret into the text
        // "null" before escaping.
        webView.onTitle(String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result ? "1" : "0",
                escapeJsString(String.valueOf(ret))));
    }

    private static String escapeJsString(final String value) {
        final StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '<':
                    sb.append("\\u003c");
                    break;
                default:
                    // U+2028 and U+2029 end a line inside string literals in older JavaScript
                    // engines, so they are escaped like control characters.
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    private void bindWechatPlatform(final String args, final Activity activity) {
        JSONObject jsonObject = null;
        try {
            // Malformed args leaves jsonObject null, and every option below then falls back to its
            // default.
            jsonObject = new JSONObject(args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // After a failed parse: platform wechat, showWithdrawDialog true, key null; when parsing
        // works but funName is absent, optString gives an empty string instead.
        final String platform = jsonObject != null ? jsonObject.optString("platform", "wechat") : "wechat";
        final boolean showWithdrawDialog = jsonObject != null ? jsonObject.optBoolean("showWithdrawDialog", true) : true;
        final String key = jsonObject != null ? jsonObject.optString("funName") : null;
        bindPlatform(activity, platform, showWithdrawDialog, key);
    }

    /**
     * 统一处理绑定微信逻辑
     */
    public void bindPlatform(final Activity activity, String platform, final boolean flag, final String key) {
        // onError receives the key first, before any check, even when key is null or no auth
        // service is configured.
        if (webView != null) {
            webView.onError(key);
        }

        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }
        // Without an auth service nothing further happens and the page hears nothing more.
        if (ServiceManager.getAuthService() == null) {
            return;
        }
        // flag selects login via requestLogin versus authorize via requestAuthorize; in both, the
        // message is toasted and a failure sets BooleanLiveState to false.
        if (flag) {
            ServiceManager.getAuthService().requestLogin(activity, platform, (isSuccess, message) -> {
                ToastHelper.showToast(activity, message);
                if (!isSuccess) {
                    BooleanLiveState.getInstance().setValue(false);
                }
            });
        } else {
            // The authorize form is 3 for xcx and 1 for every other platform, e.g. wechat gives 1.
            final int wechatAuthForm = "xcx".equals(platform) ? 3 : 1;
            ServiceManager.getAuthService().requestAuthorize(activity, wechatAuthForm, (isSuccess, message) -> {
                ToastHelper.showToast(activity, message);
                if (!isSuccess) {
                    BooleanLiveState.getInstance().setValue(false);
                }
            });
        }
    }
}
