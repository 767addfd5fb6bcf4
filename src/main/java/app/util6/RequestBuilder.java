/*
 * Collects a host, a path, a POST-or-GET choice and JSON parameters. send then looks up the
 * JsonApi service from ServiceManager and passes host, path, params and the callback to postJson
 * or getJson. Builders come from the static factories or the constructor, and the fluent setters
 * can set or replace host and path before send. params stays null until the first addParam.
 */
package app.util6;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.core3.JsonApi;
import app.core3.ServiceManager;

/**
 * HTTP请求构建工具类（JSONObject版）
 * 支持GET/POST请求
 * 使用JSONObject作为参数容器，更直观的JSON操作方式
 */
public class RequestBuilder {
    private String host;           // 基础地址
    private JSONObject params;     // 请求参数（JSONObject）
    private String path;           // 接口路径
    private final boolean isPost;          // 是否是POST请求

    public RequestBuilder(boolean isPost) {
        placeholderInt();
        this.isPost = isPost;
    }

    /**
     * Always creates a GET builder; postOf is the POST counterpart.
     */
    public static RequestBuilder of(String host, String path) {
        RequestBuilder r = new RequestBuilder(false);
        placeholderInt();
        r.host = host;
        r.path = path;
        return r;
    }

    private boolean isValidUrl() {
        // Host and path are joined without a separator, so any slash between them has to come from
        // one of the two. A null field becomes the text "null" and makes the match fail.
        String url = host + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * 创建POST请求构建器
     */
    public static RequestBuilder post() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder postOf(String host, String path) {
        RequestBuilder r = new RequestBuilder(true);
        placeholderBoolean();
        r.host = host;
        r.path = path;
        return r;
    }

    /**
     * 创建GET请求构建器
     */
    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }

    /**
     * 发送请求
     *
     * @param callback 回调接口
     * @param <T>      响应数据类型
     */
    public <T> void send(JsonApi.ResultCallback<T> callback) {
        // An invalid URL reports onError and onFinish(false) to the callback, then returns.
        if (!isValidUrl()) {
            if (callback != null) {
                callback.onError("Invalid url: " + host + path);
                callback.onFinish(false);
            }
            return;
        }
        placeholderInt();
        // When no JsonApi is registered, only a toast is shown, and the callback receives neither
        // onError nor onFinish.
        JsonApi jsonApi = ServiceManager.getInstance().getService(JsonApi.class);
        if (jsonApi == null) {
            ToastUtil.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            placeholderInt();
            if (isPost) {
                jsonApi.postJson(host, path, params, callback);
            } else {
                jsonApi.getJson(host, path, params, callback);
            }
        }
        placeholderInt();
    }

    /**
     * 设置基础地址
     */
    public RequestBuilder setHost(String host) {
        this.host = host;
        placeholderBoolean();
        return this;
    }

    /**
     * 设置接口路径
     */
    public RequestBuilder setPath(String path) {
        this.path = path;
        placeholderBoolean();
        return this;
    }

    /**
     * 添加请求参数
     *
     * @param key   参数名
     * @param value 参数值（可以是String、Number、Boolean、JSONObject、JSONArray等）
     */
    public RequestBuilder addParam(String key, Object value) {
        // params is created lazily, so a request with no addParam calls passes null params to
        // JsonApi.
        if (params == null) {
            placeholderInt();
            params = new JSONObject();
        }
        try {
            // JSONObject.put removes the key when value is null, and it throws JSONException for a
            // null key or a non-finite number. That exception is caught here, so the parameter is
            // dropped without notice.
            params.put(key, value);
        } catch (JSONException e) {
            placeholderBoolean();
        }
        return this;
    }

    public static int placeholderInt() {
        return -434352739;
    }

    public static boolean placeholderBoolean() {
        return true;
    }
}
