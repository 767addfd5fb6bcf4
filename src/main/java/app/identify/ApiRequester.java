/*
 * Sends signed API calls in two separate steps. buildSignedRequest posts the signing inputs to a
 * "SignV3" endpoint and hands the reply to a JsonApi.ResultCallback. fetchSignedData takes an
 * ApiHeaders holding host, action, region, version, timestamp and authorization. It makes the HTTP
 * call on an IO thread, then turns the body into a typed value with a ResponseParser before
 * calling a ValueCallback2. One shared instance is reached through getInstance.
 */
package app.identify;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ValueCallback2;
import app.core3.JsonApi;
import app.parse.ResponseParser;
import app.util.HttpHelper;
import app.util6.RequestBuilder;
import app.util6.ToastUtil;

import app.core.data.bean.cloud.ApiHeaders;
import identify.error.CodeException;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.sdk.login.SdkManager;

/**
 * 签名及请求工具类
 */
public class ApiRequester {

    private static final String tag = "lngqyy9";

    /**
     * 使用签名信息发起请求并解析结果
     */
    public <T> void fetchSignedData(final ApiHeaders apiHeaders, final String service, final ResponseParser<T> parser, final ValueCallback2<T> callback) {
        // This catch only covers errors thrown while the task is being scheduled. Anything thrown
        // inside doInBackground goes to onFail instead.
        try {
            // ThreadUtils runs doInBackground on its IO pool. It delivers onSuccess and onFail
            // back on the main thread, so the toast and the callbacks run there.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // Transport failures reach the user only as a toast, and only when the
                    // throwable has a non-empty message. The callback is not told of them.
                    if (t != null && !StringUtils.isEmpty(t.getMessage())) {
                        ToastUtil.showToast(t.getMessage());
                    }
                }

                @Nullable
                @Override
                public String doInBackground() throws Throwable {
                    // The arguments are passed by position: host, service, the charset "UTF-8",
                    // action, region, version, timestamp, authorization. The returned body string
                    // becomes the result given to onSuccess.
                    return HttpHelper.callTencentApi(
                            apiHeaders.getHost(), service, "UTF-8", apiHeaders.getAction(),
                            apiHeaders.getRegion(), apiHeaders.getVersion(), apiHeaders.getTimestamp(),
                            apiHeaders.getAuthorization()
                    );
                }

                @Override
                public void onSuccess(@Nullable String result) {
                    // A null or empty body calls neither onResult nor onFailure.
                    if (!StringUtils.isEmpty(result)) {
                        String hint = "result--->" + result;
                        try {
                            // The parser reports error payloads by throwing CodeException, which
                            // is routed to onFailure. Both callback calls check for null, so a
                            // caller may pass null to ignore the outcome.
                            T value = parser.parse(result);
                            if (callback != null) {
                                callback.onResult(value);
                            }
                        } catch (CodeException e) {
                            if (callback != null) {
                                callback.onFailure(e);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求签名
     *
     * @param service            接口名
     * @param endpoint           终端
     * @param region             地区
     * @param action             请求的方法名
     * @param version            接口版本
     * @param date               当前日期
     * @param requestPayloadJson 请求json数据
     * @param callback           回调
     */
    public void buildSignedRequest(String service, String endpoint, String region, String action, String version, String date, String requestPayloadJson, JsonApi.ResultCallback callback) {
        // Each argument is sent as a named parameter to the "SignV3" path on the host chosen by
        // getDomain. The JSON payload travels as a single string under "requestPayload".
        RequestBuilder.of(getDomain(), "SignV3")
                .addParam("service", service)
                .addParam("endpoint", endpoint)
                .addParam("region", region)
                .addParam("action", action)
                .addParam("version", version)
                .addParam("date", date)
                .addParam("requestPayload", requestPayloadJson)
                .send(callback);
    }

    /**
     * 根据签名环境动态获取domain
     */
    @NonNull
    private String getDomain() {
        // A missing SdkManager or app config falls back to the production host; only the sandbox
        // (beta) setting selects the beta host, as for the other base URLs.
        return SdkManager.getInstance() != null && SdkManager.getInstance().getAppConfig() != null
                && SdkManager.getInstance().getAppConfig().getSandbox()
                ? "http://beta.api.example/" : "https://api.example/";
    }

    /**
     * Returns the one instance that InstanceHolder creates eagerly when that class is first
     * loaded. The private constructor keeps other code from making more.
     */
    public static ApiRequester getInstance() {
        return InstanceHolder.getInstance();
    }

    private ApiRequester() {

    }

    public static class InstanceHolder {
        private static ApiRequester instance = new ApiRequester();

        private InstanceHolder() {
        }

        public static ApiRequester getInstance() {
            return instance;
        }
    }
}
