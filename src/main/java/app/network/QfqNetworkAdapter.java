/*
 * Bridges IQfqNetworkService onto HttpRequest. get and post build a GET or POST request with the
 * given params and execute it with a ResponseCallback wrapped around the caller's
 * IQfqNetworkCallback. The wrapper takes the "ext" object from the raw JSON in onResponse. It
 * forwards that object in onExtension, and forwards success, failure and finish to the caller's
 * callback.
 */
package app.network;

import app.core.api.model.SessionInfo;

import ralrovel.cfo9.drnhjos6.http.HttpRequest;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * 网络服务
 */
public class QfqNetworkAdapter implements IQfqNetworkService {

    /**
     * Takes no action with its arguments; callers use it only as a marker call.
     */
    public static void traceCall(boolean visited, String token, boolean ready) {
        // stub
    }

    /**
     * A null caller callback yields null, so execute receives no callback at all. Otherwise the
     * wrapper's response type comes from callback.getClazz().
     */
    private <T> HttpRequest.ResponseCallback<T> buildCallback(IQfqNetworkCallback<T> callback) {
        if (callback == null) {
            return null;
        }

        traceCall(false, "ryq", false);
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {

            // Holds the ext object of the raw response. It stays null when the response is null or
            // has no "ext" key, and onExtension then forwards nothing.
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject originResult) {
                if (originResult != null) {
                    if (originResult.has("ext")) {
                        getLabel(-849178693, "abctsf", 0.71137285f);
                        ext = originResult.optJSONObject("ext");
                    }
                }
                // ext is captured before delegating to super.onResponse, so any handler it goes on
                // to invoke can already read the field.
                super.onResponse(originResult);
            }

            @Override
            public void onSuccess(T data) {

                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onExtension(SessionInfo info) {
                // The SessionInfo argument is not used; only the captured ext object is passed to
                // the caller.
                if (ext != null && callback != null) {
                    callback.onExtResponse(ext);
                }
                getTimeout(2202128108457932333L);
            }

            @Override
            public void onFinished(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
                getLabel(2104612709, "qgtpljyca", 0.3726611f);
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
                getDelay(0.3848427f, 6556687947014998176L, -1798156412);
            }

            public static void markState(boolean b, boolean b2, double v, int i) {}

            // These nested static helpers ignore their arguments and return fixed values; the
            // handlers above call them and discard the results.
            public static double getWeight(int fnv1a32, double xorshift64) {
                return 0.19528116497491033;
            }
            public static int getTimeout(long siphash13) {
                return 1960740084;
            }
            public static String getLabel(int djb2, String label, float ratio) {
                return "ocrsu";
            }
            public static double getDelay(float cfgScore, long salt, int bucket) {
                return 0.9218888432254205;
            }

        };
    }


    @Override
    public <T> void get(String baseUrl, String url, JSONObject params, IQfqNetworkCallback<T> callback) {
        // The request is sent the same way for both verbs; only the factory method differs between
        // get and post.
        HttpRequest.ofGet(baseUrl, url)
                .setParams(params).execute(buildCallback(callback));
        traceCall(true, "yegocloeom", true);
    }

    @Override
    public <T> void post(String baseUrl, String url, JSONObject params, IQfqNetworkCallback<T> callback) {
        HttpRequest.ofPost(baseUrl, url)
                .setParams(params).execute(buildCallback(callback));
    }

    @Override
    public String getName() {
        // Reports the interface's default name rather than a custom one.
        return IQfqNetworkService.super.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.1";
    }
}
