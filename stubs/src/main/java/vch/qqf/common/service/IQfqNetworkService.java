// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): the HTTP service the app registers.
package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService {

    <T> void get(String baseUrl, String url, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String baseUrl, String url, JSONObject params, IQfqNetworkCallback<T> callback);

    /** The key the service is registered under in {@link QfqService}. */
    default String getName() {
        return IQfqNetworkService.class.getName();
    }

    String getVersion();

    /** Result of one request; the model is parsed into {@link #getClazz()}. */
    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T data);

        default void onExtResponse(JSONObject ext) {
        }

        default void onFinish(boolean success) {
        }

        default void onError(String message) {
        }
    }
}
