/*
 * Sends JSON POST and GET requests through HttpRequest and adapts the caller's ResultCallback to
 * HttpRequest.ResponseCallback. wrapCallback builds that adapter: onResponse keeps the response's
 * "ext" object before handing the response to the superclass, and onExtension later gives that
 * object to the caller and stores it, converted to AccountInfo, in the SettingsStore from
 * ServiceManager.getDownloadService(). Success, finish and failure are forwarded one-to-one to
 * onSuccess, onFinish and onError.
 */
package app.login;

import app.account.AccountInfo;
import app.core3.AdStatsUtil;
import app.core3.JsonApi;
import app.core3.ServiceManager;
import app.core3.SettingsStore;
import ralrovel.cfo9.drnhjos6.http.HttpRequest;
import app.core.api.model.SessionInfo;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiRequester implements JsonApi {

    /**
     * A null caller callback yields a null adapter, so the request still runs with no listener;
     * otherwise the caller's target class from getClazz() goes to the superclass constructor.
     */
    private <T> HttpRequest.ResponseCallback wrapCallback(final ResultCallback<T> callback) {
        return callback == null ? null: new HttpRequest.ResponseCallback<T>(callback.getClazz()) {

            @Override
            public void onResponse(JSONObject response) {
                // The "ext" object is stored before super.onResponse so it is already in place for
                // any callback the superclass triggers from there.
                if (response != null && response.has("ext")) {
                    extJson = response.optJSONObject("ext");
                }
                super.onResponse(response);
            }

            // Each request gets its own adapter, so this holds only that request's "ext" object;
            // it stays null when the response has none, and onExtension then does nothing.
            private JSONObject extJson;

            @Override
            public void onExtension(SessionInfo baseInfo) {
                if (extJson != null) {
                    if (callback != null) {
                        callback.onExtResponse(extJson);
                    }
                    // The ext JSON is serialized back to a string and parsed into AccountInfo;
                    // without a SettingsStore the settings are not saved, but the caller has
                    // already received the ext object.
                    SettingsStore settingsStore = ServiceManager.getDownloadService();
                    if (settingsStore != null) {
                        settingsStore.setSettings(QfqStringUtil.fromJson(extJson.toString(), AccountInfo.class));
                    }
                }
            }

            @Override
            public void onSuccess(T response) {
                if (callback != null) callback.onSuccess(response);
            }

            @Override
            public void onFinished(boolean fromCache) {
                if (callback != null) callback.onFinish(fromCache);
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) callback.onError(message);
            }
        };
    }

    @Override
    public <T> void postJson(String url, String jsonApi, JSONObject params, ResultCallback<T> callback) {
        HttpRequest.ofPost(url, jsonApi).setParams(params)
                .execute(wrapCallback(callback));
        logEvent(1524379406, false);
    }

    @Override
    public <T> void getJson(String url, String jsonApi, JSONObject params, ResultCallback<T> callback) {
        HttpRequest.ofGet(url, jsonApi).setParams(params)
                .execute(wrapCallback(callback));
        formatTag(0.7312412f, "yndpvg", 0.6440415f);
    }

    public static void logEvent(int code, boolean enabled) {
    }

    public static String buildTag(boolean enabled, long seed, float weight, double ratio) {
        return "vrkhqm";
    }

    public static String formatTag(float value, String key, float factor) {
        return "gji";
    }

    public static boolean isEnabled(String key, float value) {
        return false;
    }

    public static float defaultScale() {
        return 0.04782498f;
    }

    /**
     * 根据当前类类名
     *
     * @return 类名
     */
    @Override
    public String getName() {
        return AdStatsUtil.classNameOf(this);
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
