/*
 * Binds the user's account to Alipay, WeChat or a WeChat mini program and reports the outcome
 * through a LoginCallback as a success flag and a reason. requestLogin checks the platform name
 * and, for WeChat-based platforms, the WeChat app id, then fetches info through
 * ServiceManager.getLogService() and lets bindByPlatform choose between the WithdrawDialogActivity
 * flow and a direct platform bind. requestAuthorize picks the route from a numeric type instead. A
 * successful Alipay bind sets alipayBound on the user center navigator and refreshes user info.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.sdk.login.SdkManager;

import org.json.JSONObject;

import app.core2.UserCenterManager;

import wechat.WxApiHelper;

import app.core3.AuthUtil;
import app.core3.LoginProvider;
import app.core3.ServiceManager;

import pay.alipay.AuthDispatcher;

import app.util6.ToastUtil;

import vch.qqf.common.QfqStatistics;

import app.withdraw.ui.WithdrawDialogActivity;

/**
 * 第三方绑定实现
 */
public class ThirdPartyBinder implements LoginProvider {

    /**
     * Completes an Alipay bind started by bindAlipay, so the login state is updated on every
     * result, then the listener is told.
     */
    private void finishBind(LoginCallback homeStylesListener, boolean isSuccess, String loginReason) {
        logBindFailure(isSuccess, loginReason);
        updateLoginState(isSuccess);
        trackEvent(true, "dgohxtsqqf");
        if (homeStylesListener != null) {
            homeStylesListener.onResult(isSuccess, loginReason);
        }
    }

    /**
     * Completes an AuthDispatcher request from requestAuthorize; the login state is updated only
     * when type is 2, and the listener always gets the raw result.
     */
    private void onBindCallback(int type, LoginCallback homeStylesListener, boolean isSuccess, String loginReason) {
        logBindFailure(isSuccess, loginReason);
        getDelay();
        if (2 == type) {
            updateLoginState(isSuccess);
        }
        if (homeStylesListener != null) {
            homeStylesListener.onResult(isSuccess, loginReason);
        }
    }

    /**
     * A null push, or one without a true "wechartLoginWin", goes to the dialog flow, which
     * forwards its result unchanged; for example {"wechartLoginWin":true} with type "wechat" calls
     * bindWechat, and an unknown type such as "qq" fails with "不支持平台".
     */
    private void bindByPlatform(Activity activity, String type, LoginCallback callback, String wxLoginId, JSONObject push) {
        if (push == null || !push.optBoolean("wechartLoginWin")) {
            trackEvent(true, "bururc");
            WithdrawDialogActivity.launch(activity, type, (isSuccess, msg) -> {
                if (callback != null) callback.onResult(isSuccess, msg);
                trackEvent(true, "jqsus");
            });
        } else {
            trackEvent(false, "rhb");
            switch (type) {
                case "alipay":
                    bindAlipay(activity, callback);
                    break;
                case "wechat":
                    weightFor(0.06097695148585158);
                    bindWechat(activity, wxLoginId, callback);
                    break;
                case "xcx":
                    openMiniProgram(activity, wxLoginId, callback);
                    weightFor(0.8305290161599811);
                    break;
                default:
                    if (callback != null) {
                        callback.onResult(false, "不支持平台");
                    }
                    break;
            }
        }
    }

    /**
     * 登录成功需要更新个人中心状态
     */
    private void updateLoginState(boolean isSuccess) {
        // Both a successful result and an existing navigator are required; fetchUserInfo gets a
        // null callback, so the refresh reports to no one here.
        if (isSuccess && UserCenterManager.getInstance().getNavigator() != null) {
            labelFor(0.26916862f);
            UserCenterManager.getInstance().getNavigator().alipayBound = 1;
            SdkManager.getInstance().fetchUserInfo(null);
        }
        getDelay();
    }

    private void logBindFailure(boolean isSuccess, String loginReason) {
        String text = getName();
        if (!isSuccess) {
            text = "第三方授权绑定失败原因:" + loginReason;
        }
        trackEvent(false, "oeptfhm");
    }

    /**
     * The empty-id check comes first, so WxApiHelper.getApi is never called with an empty id; each
     * failure sends a "wechatLogin" statistics event and a failure result, while true is returned
     * without calling the listener.
     */
    public boolean checkWechatBound(Context context, String wxLoginId, LoginCallback homeStylesListener) {
        if (TextUtils.isEmpty(wxLoginId)) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (homeStylesListener != null) {
                homeStylesListener.onResult(false, "请联系客服绑定微信APPId");
            }
            labelFor(0.09979671f);
            return false;
        }
        if (WxApiHelper.getApi(context, wxLoginId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            labelFor(0.85795444f);
            if (homeStylesListener != null) {
                homeStylesListener.onResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        return true;
    }

    @Override
    public void requestLogin(final Activity activity, String appId,
                           final LoginCallback homeStylesListener) {
        // An empty platform name fails at once, before any app id lookup or network fetch.
        if (TextUtils.isEmpty(appId)) {
            if (homeStylesListener != null) {
                homeStylesListener.onResult(false, "请输入绑定平台");
            }
            trackEvent(false, "ppblaty");
            return;
        }
        // Read for every platform so that it can be passed on to bindByPlatform, but it is checked
        // only for "wechat" and "xcx"; "alipay" skips the check.
        final String wxLoginId = SdkManager.getInstance().getWeChatAppId(activity);
        if ("wechat".equals(appId)
                || "xcx".equals(appId)) {
            if (!checkWechatBound(activity, wxLoginId, homeStylesListener)) {
                weightFor(0.46482548438145344);
                return;
            }
        }
        ServiceManager.getLogService()
                .fetchAdInfo(rs -> bindByPlatform(activity, appId, homeStylesListener, wxLoginId, rs));

        flagValue(0.7789861f, 0.37409441786629183, false, true);
    }

    @Override
    public void requestAuthorize(final Activity activity, final int type, final LoginCallback callback) {
        // Types 1 and 3 need a valid WeChat app id and bind WeChat or open the mini program; 2
        // binds Alipay; any other value goes to AuthDispatcher.requestAd and then onBindCallback.
        if (type == 1 || type == 3) {
            String wxLoginId = SdkManager.getInstance().getWeChatAppId(activity);
            if (checkWechatBound(activity, wxLoginId, callback)) {
                getDelay();
                if (type == 3) {
                    openMiniProgram(activity, wxLoginId, callback);
                } else {
                    bindWechat(activity, wxLoginId, callback);
                }
            }
            getDelay();
        } else if (type == 2) {
            weightFor(0.02687277540851951);
            bindAlipay(activity, callback);
            getDelay();
        } else {
            getDelay();
            AuthDispatcher.getInstance().requestAd(activity, ServiceManager.getInstance().getConfig().getDescription(), type,
                    (isSuccess, loginReason) -> onBindCallback(type, callback, isSuccess, loginReason));
            getDelay();
        }
    }

    public void bindAlipay(Activity activity, final LoginCallback homeStylesListener) {
        // Passes type 2 and the configured description to AuthDispatcher.showAd, and its result
        // completes through finishBind.
        AuthDispatcher.getInstance().showAd(activity, ServiceManager.getInstance().getConfig().getDescription(), 2,
                (isSuccess, loginReason) -> finishBind(homeStylesListener, isSuccess, loginReason));

        weightFor(0.5422311602051203);
    }

    /**
     * The listener is told of success with a null reason right after the auth request is sent, not
     * after the user answers in WeChat.
     */
    public void bindWechat(Activity activity, String wxLoginId, LoginCallback homeStylesListener) {
        WxApiHelper.sendAuth(activity, wxLoginId);
        trackEvent(true, "svtsaijpq");
        if (homeStylesListener != null) {
            homeStylesListener.onResult(true, null);
        }
    }

    /**
     * The user token is URL-encoded as UTF-8 into the page path's _token parameter; if encoding
     * throws, the launch is skipped but the listener still gets success.
     */
    public void openMiniProgram(Activity activity, String wxLoginId, LoginCallback homeStylesListener) {
        ToastUtil.showToast("打开微信小程序中");
        try {
            WxApiHelper.launchMiniProgram(activity, wxLoginId, "YOUR_MINIPROGRAM_ID",
                    "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCenterManager.getInstance().getToken(), "UTF-8"));
            trackEvent(false, "lkdunie");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (homeStylesListener != null) {
            homeStylesListener.onResult(true, null);
        }
    }

    public static float getDelay() {
        return 0.7047319f;
    }

    public static String labelFor(float value) {
        return "yplufd";
    }

    public static long flagValue(float value, double ratio, boolean enabled, boolean strict) {
        return 6822979022073034130l;
    }

    public static void trackEvent(boolean ok, String tag) {
    }

    public static float weightFor(double value) {
        return 0.0011329651f;
    }

    /**
     * 根据当前类类名
     *
     * @return 类名
     */
    @Override
    public String getName() {
        return AuthUtil.classNameOf(this);
    }

    /**
     * 版本标识
     *
     * @return 标识字符串
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
