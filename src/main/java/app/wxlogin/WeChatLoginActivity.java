/*
 * Handles the results the WeChat SDK sends back to the app, branching on the response type. A
 * login response exchanges the returned authorization code for user info over HTTP. A share
 * response is rebroadcast locally as 1 or 0. A bind response re-fetches the user record to decide
 * the outcome. Both onCreate and onNewIntent pass the current intent to the SDK, which then calls
 * onReq or onResp on this activity. Login outcomes split on the SDK app config's enabled flag:
 * enabled reports through SdkManager, disabled publishes to BooleanLiveState, and saveLoginInfo
 * keeps the openid and raw user JSON in preferences.
 */
package app.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import ralrovel.cfo9.drnhjos6.http.HttpRequest;
import app.sdk.login.SdkManager;

import org.json.JSONObject;

import app.core2.ApiUrls;
import app.core2.UserInfo;
import app.core2.UserCenterManager;

import app.tabs.TabManager;

import app.adcache.ToastHelper;

import wechat.WxApiHelper;
import wechat.BooleanLiveState;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WeChatLoginActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Matched against BaseResp.getType() in onResp; any other type only finishes the activity.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;
    private static final int RETURN_MSG_TYPE_BIND = 19;

    /**
     * The broadcast goes through LocalBroadcastManager, so only receivers registered in this
     * process for the same action get it; onResp sends 1 for ERR_OK and 0 for every other share
     * error code.
     */
    private void sendShareResult(int result) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * On success, stores the openid and the raw response JSON and marks the new info as not yet
     * bound. On failure, clears all three login keys.
     */
    private void saveLoginInfo(boolean success, String openId, String detail) {
        if (success) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", detail);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no API object is returned, the intent is not handed to the SDK and neither onReq
        // nor onResp runs.
        IWXAPI wxApi = WxApiHelper.getApi(this, TabManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (wxApi != null) {
            wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent() below return the new one; without it the
        // SDK would re-read the intent that first launched the activity.
        setIntent(intent);
        IWXAPI wxApi = WxApiHelper.getApi(this, TabManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (wxApi != null) {
            wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not processed; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Built for every response but used only in the default login branch, as the message
        // passed to onLoginFailed.
        String result = "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;

        switch (baseResp.getType()) {
            case RETURN_MSG_TYPE_LOGIN:
                String toastText = "";
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        //用户拒绝授权
                        onLoginDenied();
                        toastText = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //用户取消
                        onLoginCancelled();
                        toastText = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // An ERR_OK response that is not a SendAuth.Resp does nothing beyond the
                        // finish() below.
                        if (baseResp instanceof SendAuth.Resp) {
                            String code = ((SendAuth.Resp) baseResp).code;
                            // Sends the code with the app config's display name as appId; execute
                            // returns before finish() below runs, and the callback handlers use
                            // the application context rather than the activity.
                            HttpRequest.ofGet(ApiUrls.getV2BaseUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", SdkManager.getInstance().getAppConfig().getDisplayName())
                                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject json) {
                                            handleUserInfo(json);
                                        }

                                        @Override
                                        public void onFailure(String errMsg) {
                                            super.onFailure(errMsg);
                                            // Runs after the base failure handling and clears the
                                            // stored login keys through onLoginFailed.
                                            onLoginFailed(errMsg);
                                        }
                                    });
                        }
                        break;
                    default:
                        onLoginFailed(result);
                        break;
                }
                // Only the denied and cancelled cases set toast text; ERR_OK and other codes show
                // nothing here, though onLoginFailed shows its own toast when the config is
                // disabled.
                if (!TextUtils.isEmpty(toastText)) {
                    ToastHelper.showToast(getApplicationContext(), toastText);
                }
                finish();
                break;
            case RETURN_MSG_TYPE_SHARE:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        //用户拒绝授权
                        sendShareResult(0);
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        sendShareResult(1);
                        finish();
                        break;
                    default:
                        sendShareResult(0);
                        finish();
                        break;
                }
                break;
            case RETURN_MSG_TYPE_BIND:
                // The activity is finished before the request and the relaunch below, so neither
                // depends on it staying open.
                finish();

                // The bind outcome is not taken from errCode; it comes from the user record the
                // server returns, so an ERR_OK response still counts as failed when
                // isWechatBound() is false, and then baseResp.errStr is logged as bind_fail.
                HttpRequest.ofGet(ApiUrls.getMainBaseUrl(), "v1/getuser")
                        .execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                super.onSuccess(userInfo);

                                if (userInfo != null) {
                                    UserCenterManager.getInstance().setNavigator(userInfo);
                                }

                                // A null user counts as failure, matching the null check above
                                // that skips setNavigator.
                                boolean success = userInfo != null && userInfo.isWechatBound();
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (success) {
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    statistics.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", baseResp.errStr);
                                }
                                statistics.send();

                                BooleanLiveState.getInstance().setValue(success);
                            }

                            @Override
                            public void onFailure(String errMsg) {
                                super.onFailure(errMsg);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                // A failed request also publishes false, so observers get a value
                                // on both callback paths.
                                BooleanLiveState.getInstance().setValue(false);
                            }
                        });

                // Bring the app's own task back to the front
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // getLaunchIntentForPackage returns null when the package has no launcher entry,
                // and then no relaunch happens; any exception from startActivity is swallowed.
                if (launchIntent != null) {
                    // RESET_TASK_IF_NEEDED brings an existing app task forward instead of stacking
                    // a new launcher activity.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e) {
                    }
                }
                break;

            default:
                finish();
                break;
        }
    }

    /**
     * In enabled mode reports the cancel to SdkManager and statistics, otherwise publishes false;
     * unlike onLoginFailed it leaves the stored login keys untouched.
     */
    public void onLoginCancelled() {
        if (SdkManager.getInstance().getAppConfig().getEnabled()) {
            SdkManager.getInstance().markLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();

        } else {
            BooleanLiveState.getInstance().setValue(false);
        }
    }


    public void onLoginFailed(String errMsg) {
        // Stored keys are cleared first in both modes.
        saveLoginInfo(false, null, null);

        if (SdkManager.getInstance().getAppConfig().getEnabled()) {
            // Statistics get the actual error message, while markLoginFailed always gets the same
            // fixed text.
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + errMsg).send();
            SdkManager.getInstance().markLoginFailed("微信授权成功后,提交后端失败");

        } else {
            BooleanLiveState.getInstance().setValue(false);
            ToastHelper.showToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Same split as onLoginCancelled, with the denied label; stored login keys are also left
     * untouched.
     */
    public void onLoginDenied() {
        if (SdkManager.getInstance().getAppConfig().getEnabled()) {
            SdkManager.getInstance().markLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            BooleanLiveState.getInstance().setValue(false);
        }
    }

    public void handleUserInfo(JSONObject json) {
        // optString returns an empty string for a missing key, so one isEmpty check covers both a
        // null json and a missing openid, e.g. {"nickname":"x"} gives "" and takes the failure
        // branch.
        String openId = json == null ? null : json.optString("openid");
        if (SdkManager.getInstance().getAppConfig().getEnabled()) {
            if (TextUtils.isEmpty(openId)) {
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                SdkManager.getInstance().markLoginFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                // This branch is reached only with a non-empty openid, so json is not null here.
                saveLoginInfo(true, openId, json.toString());
                // The openid and JSON are saved before autoLogin is called.
                SdkManager.getInstance().autoLogin(getApplicationContext());
            }
        } else {
            // Disabled mode treats the result as a bind: failure publishes false and shows a
            // toast, and success sets no BooleanLiveState value in this method.
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginInfo(false, null, null);
                BooleanLiveState.getInstance().setValue(false);
                ToastHelper.showToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveLoginInfo(true, openId, json.toString());
                // Runs after saveLoginInfo, with the same order as the autoLogin call in the
                // enabled branch.
                SdkManager.getInstance().bindWechatInfo(getApplicationContext());
            }
        }
    }
}
