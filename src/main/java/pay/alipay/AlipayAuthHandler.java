/*
 * Runs an account-authorization flow through the Alipay SDK and reports one outcome to a caller's
 * callback. preloadAd fetches the platform app id and pid from the backend when none is cached,
 * then resumes whichever entry point last ran. requestAd opens an OpenAuthTask page, while showAd
 * has the backend sign a sorted, URL-encoded parameter string and hands it to AuthTask.authV2 on a
 * worker thread. Both paths end in bindAlipayAccount, which posts the returned auth code to the
 * backend. The listener, signMode and cached ids are instance state shared by these steps, and
 * callbackResult clears the listener after its first use.
 */
package pay.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdProvider;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthHandler implements AdProvider {
    /**
     * Set through applySdkInfo; preloadAd, bindAlipayAccount and startSignedAuth return without
     * notifying the listener while it or its network loader is null.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Cached after the first successful fetch; while it is empty, showAd and requestAd route
     * through preloadAd instead of starting authorization.
     */
    private String appId;//支付宝应用id
    /**
     * Filled from the same fetch response; buildAuthParams substitutes a fixed default when it is
     * empty.
     */
    private String pid;
    /**
     * Holds the parameter string sent for signing; the sign is appended in the response callback,
     * and the worker thread reads the final value.
     */
    private String authContent;//授权信息
    /**
     * Receives at most one result per assignment, because callbackResult nulls it after calling
     * onResult.
     */
    private AdProvider.Callback listener;
    /**
     * Records which entry point ran last so preloadAd can resume it once the app id arrives: true
     * for showAd, false for requestAd.
     */
    private boolean signMode;//标识是否为签名模式
    private final String tag;
    /**
     * mRunnable is static and shared by every instance, while mHandler belongs to this instance;
     * startSignedAuth replaces both on each request.
     */
    private static Runnable mRunnable;
    private Handler mHandler;

    public AlipayAuthHandler() {
        tag = AlipayAuthHandler.class.getSimpleName();
    }

    @Override
    public void applySdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void preloadAd(Activity context, String appId, int index) {
        if (sdkInfo == null) {
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }
        // The fetch runs only when no app id is cached, so calling preloadAd directly with a
        // cached id does nothing.
        if (TextUtils.isEmpty(this.appId)) {
            JSONObject object = new JSONObject();
            try {
                // The caller's appId parameter is sent as _appid; the field of the same name is
                // filled from the response instead.
                object.put("_appid", appId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", object, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String message) {
                    callbackResult(false, "获取支付宝平台应用id失败");
                }

                @Override
                public void onResponse(JSONObject object) {
                    try {

                        // A missing body or a non-zero status is routed to onErrorResponse, which
                        // reports the id-fetch failure to the listener.
                        if (object != null && object.optInt("status") == 0) {
                            JSONObject jsonObject = object.optJSONObject("model");
                            AlipayAuthHandler.this.appId = jsonObject.optString("aliPayId");//支付宝应用id
                            AlipayAuthHandler.this.pid = jsonObject.optString("pid");
                            if (!TextUtils.isEmpty(AlipayAuthHandler.this.appId)) {
                                // Re-enters the entry point recorded by signMode with the stored
                                // listener; the id field is now set, so that call goes straight to
                                // authorization rather than back here.
                                if (signMode) {
                                    showAd(context, appId, index, listener);
                                } else {
                                    requestAd(context, appId, index, listener);
                                }
                            } else {
                                callbackResult(false, "支付宝平台应用id为空");
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        // Any exception while parsing, such as a missing model object making
                        // optString fail, is also reported as a fetch failure.
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void showAd(Activity context, String appId, int index, Callback listener) {
        // Set before the possible preloadAd detour so the id-fetch callback resumes the signed
        // path.
        signMode = true;
        this.listener = listener;
        if (TextUtils.isEmpty(this.appId)) {
            preloadAd(context, appId, index);//若应用id为空，则重新调取
        } else {
            startSignedAuth(context, listener);
        }
    }

    @Override
    public void requestAd(final Activity context, String appId, int index, Callback listener) {
        this.listener = listener;
        signMode = false;
        if (TextUtils.isEmpty(this.appId)) {
            preloadAd(context, appId, index);//若应用id为空，则重新调取
        } else {

            /**
             * 1.切换到支付宝授权页面
             * 2.授权结果回调到onAuthResult
             */
            Map<String, String> param = new HashMap<>();
            // The cached platform app id goes into the auth page URL; the caller's appId parameter
            // only shapes targetId.
            param.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + this.appId + "&scope=auth_user&state=init");
            final String targetId = "qfq_alipay_" + appId;
            OpenAuthTask task = new OpenAuthTask(context);
            // The callback hands the SDK's code, message and bundle to onAuthResult, which decides
            // between binding and reporting a failure.
            task.execute(targetId, OpenAuthTask.BizType.AccountAuth, param, (resultCode, result, bundle) -> {
                onAuthResult(context, resultCode, result, bundle);
            }, false);
        }
    }

    /**
     * 支付宝账号授权结果
     *
     * @param context    BizType为AccountAuth时使用,用于处理唤起支付宝后的授权操作
     * @param resultCode 授权结果代码
     * @param result     授权结果
     * @param bundle     授权结果以bundle格式返回
     */
    private void onAuthResult(final Activity context, int resultCode, String result, Bundle bundle) {
        String tips = String.format("结果码: %s\n结果信息: %s\n结果数据: %s",
                resultCode, result, bundleToString(bundle));
        String content = " onResult()>> " + tips;
        switch (resultCode) {
            // Code 9000 takes auth_code from the bundle and binds it; 4001 is reported with the
            // not-installed message, and any other code as a generic authorization failure.
            case 9000:
                String authCode = bundle.getString("auth_code");
                bindAlipayAccount(context, authCode);//绑定支付宝账号
                break;
            case 4001:
                callbackResult(false, "未安装支付宝");

                break;
            default:
                callbackResult(false, "支付宝授权失败！");
                break;
        }
    }

    private void callbackResult(boolean success, String msg) {
        // Clearing the listener turns later results for the same request, such as a second error,
        // into no-ops until showAd or requestAd assigns a new one.
        if (listener != null) {
            listener.onResult(success, msg);
            listener = null;
        }
    }

    /**
     * 将Bundle内容转换为字符串
     */
    private String bundleToString(Bundle bundle) {
        // Each key is rendered as key=>value plus a newline, so a bundle holding auth_code abc
        // gives auth_code=>abc; a null bundle gives the text null.
        if (bundle == null) {
            return "null";
        } else {
            StringBuilder str = new StringBuilder();
            String separator = "\n";

            for (String key : bundle.keySet()) {
                str.append(key).append("=>").append(bundle.get(key)).append(separator);

            }
            return str.toString();

        }
    }

    /**
     * 调取后台绑定支付宝
     */
    private void bindAlipayAccount(Activity context, String code) {
        if (sdkInfo == null) {
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Status 0 reports success; any other status reports the status and the server's msg
        // joined by a full-width colon, for example 1：text.
        sdkInfo.getQfqNetworkLoader()
                .postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String message) {
                        callbackResult(false, "绑定支付宝失败！");
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        try {
                            if (object != null) {
                                // If the listener was already consumed, the response is dropped
                                // without a callback.
                                if (AlipayAuthHandler.this.listener != null) {
                                    int status = object.optInt("status");
                                    if (status == 0) {
                                        callbackResult(true, "支付宝绑定成功");
                                    } else {
                                        callbackResult(false, status + "：" + object.optString("msg"));
                                    }
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }
                });
    }

    private String getBaseUrl() {
        if (sdkInfo != null) {
            // Debug mode targets the test backend; a missing sdkInfo falls back to the production
            // base URL.
            if (sdkInfo.isDebug()) {
                return "http://nb.test.backend.example/";
            } else {
                return "https://nb.backend.example/";
            }
        }
        return "https://nb.backend.example/";
    }

    /**
     * 签名模式
     */
    private Map<String, String> buildAuthParams(String targetId, boolean rsa2) {
        // buildSignContent sorts the keys later, so the insertion order here does not affect the
        // signed string.
        Map<String, String> authInfoMap = new HashMap<>();
        //支付宝分配的开放平台应用ID
        authInfoMap.put("app_id", appId);
        //合作者身份pid 这里是支付宝号id
        String defaultPid = "YOUR_ALIPAY_PID";
        authInfoMap.put("pid", TextUtils.isEmpty(pid) ? defaultPid : pid);
        authInfoMap.put("apiname", "com.alipay.account.auth");
        authInfoMap.put("method", "alipay.open.auth.sdk.code.get");

        //固定取值，标识渠道方为app应用
        authInfoMap.put("app_name", "mc");
        //签约产品类目
        authInfoMap.put("biz_type", "openservice");
        //产品码 该接口固定取值
        authInfoMap.put("product_id", "APP_FAST_LOGIN");
        //校验类型
        authInfoMap.put("scope", "kuaijie");
        //本次授权请求的唯一标识(必传)
        authInfoMap.put("target_id", targetId);
        //非必传 支付宝全屏或半屏授权页(true为半屏)
        authInfoMap.put("halfScreenAuth", "true");
        authInfoMap.put("auth_type", "AUTHACCOUNT");//授权类型
        //签名类型
        authInfoMap.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return authInfoMap;
    }

    public void startSignedAuth(Activity context, Callback listener) {
        if (sdkInfo == null) {
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }
        // A fresh request id per call becomes target_id, giving each authorization its own
        // identifier.
        Map<String, String> authMap = buildAuthParams(generateRequestId(), true);

        // The backend signs exactly this string, so the sign must be appended to it afterwards
        // rather than rebuilt.
        authContent = buildSignContent(authMap);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("_appid", sdkInfo.getAppId());
            jsonObject.put("content", authContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String signPath = "Share/AlipayRsaSign";
        sdkInfo.getQfqNetworkLoader()
                .postQfqDataWithPath(getBaseUrl(), signPath, jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String message) {
                        callbackResult(false, "获取支付宝签名为空");
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        try {
                            if (object != null) {
                                int status = object.optInt("status");
                                if (status == 0) {
                                    JSONObject jsonObject = object.optJSONObject("model");
                                    String sign = jsonObject.optString("sign");
                                    if (!TextUtils.isEmpty(sign)) {
                                        // The sign is added as one more key=value pair after the
                                        // sorted parameters; authV2 receives the combined string.
                                        authContent += "&sign=" + sign;
                                        // Built for each request so it uses this call's activity.
                                        // authV2 blocks until the user finishes, so it runs on a
                                        // new thread and posts its result map to mHandler on the
                                        // main looper.
                                        {
                                            mRunnable = () -> {
                                                AuthTask authTask = new AuthTask(context);
                                                Map<String, String> result = authTask.authV2(authContent, true);
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = result;
                                                mHandler.sendMessage(msg);
                                            };
                                        }
                                        new Thread(mRunnable).start();
                                    } else {
                                        callbackResult(false, "支付宝签名为空");
                                    }
                                } else {
                                    onErrorResponse("");
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }
                });
        // Built for each request, on the main looper, so it uses this call's activity. It turns the
        // authV2 result map into either a bind call or a listener failure.
        {
            // mHandler is assigned right after the sign request is posted, and the worker reads
            // the field only when it sends, so the message goes to whichever handler the field
            // then holds.
            mHandler = new Handler(Looper.getMainLooper()) {
                @SuppressWarnings("unchecked")
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    @SuppressWarnings({"rawtypes"})
                    Map<String, String> map = (Map) msg.obj;

                    // An empty resultStatus ends handling with no callback, leaving the listener
                    // set.
                    String resultStatus = map.get("resultStatus");
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        String line = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                    }
                    // 判断resultStatus 为“9000”且result_code为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.isEmpty(resultStatus)) {
                        return;
                    }
                    String result = map.get("result");
                    // The result string is trimmed of its last character and split on &; a segment
                    // containing result_code or auth_code contributes the text after its first =,
                    // so result_code=200 yields 200. Only result code 200 leads to binding;
                    // anything else is reported as a system error.
                    if (resultStatus.equals("9000")) {
                        String[] resultVal = splitResult(result);
                        String resultCode = "";
                        String authCode = "";
                        for (String s : resultVal) {
                            if (s.contains("result_code")) {
                                resultCode = s.split("=")[1];
                            } else if (s.contains("auth_code")) {
                                authCode = s.split("=")[1];
                            }
                        }
                        if (resultCode.equals("200")) {
                            bindAlipayAccount(context, authCode);
                        } else {
                            callbackResult(false, "系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {
                        callbackResult(false, "用户中途取消");
                    } else {
                        callbackResult(false, "系统异常");
                    }
                }
            };
        }
    }

    /**
     * 去掉末尾字符后按&分割授权结果
     */
    private String[] splitResult(String content) {
        // For example a=1&b=2X becomes a=1&b=2 and then the two segments a=1 and b=2.
        content = content.substring(0, content.length() - 1);
        //分割属性获取授权result
        return content.split("&");
    }

    /**
     * 生成请求授权id
     */
    private static String generateRequestId() {
        // A month-to-second timestamp followed by a random int, cut to 15 characters; for example
        // 0312142530 plus 1234567890 gives 031214253012345.
        SimpleDateFormat sf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String nowTime = sf.format(new Date());
        Random random = new Random();
        nowTime = nowTime + random.nextInt();
        //截取前15位
        nowTime = nowTime.substring(0, 15);
        return nowTime;
    }

    /**
     * 打包支付宝授权信息
     *
     * @param params 授权信息
     * @return key=value&key=value....
     */
    private String buildSignContent(Map<String, String> params) {
        // 名称按照字典排序
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);

        StringBuilder authInfo = new StringBuilder();

        // Every key but the last is followed by &, and the last is appended alone, so {b=x y, a=1}
        // gives a=1&b=x+y with values URL-encoded and keys left as is.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            authInfo.append(buildParam(key, value, true));
            authInfo.append("&");
        }

        String tailKey = keys.get(keys.size() - 1);
        String tailValue = params.get(tailKey);
        authInfo.append(buildParam(tailKey, tailValue, true));
        return authInfo.toString();
    }

    /**
     * 打包支付宝授权信息
     *
     * @param key    授权key
     * @param value  授权value
     * @param encode true代表编码，false代表非编码
     * @return key=value
     */
    private String buildParam(String key, String value, boolean encode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=");
        if (encode) {
            try {
                // UTF-8 support is required on the platform, so the raw-value fallback is not
                // reached in practice.
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }
}
