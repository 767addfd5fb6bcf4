package app.core3;

import org.json.JSONObject;

public interface JsonApi extends SdkInfo {
    <T> void getJson(String name, String path, JSONObject params, ResultCallback<T> callback);

    @Override
    String getName();

    <T> void postJson(String name, String path, JSONObject params, ResultCallback<T> callback);

    /**
     * getClazz supplies T at runtime, which erasure otherwise hides from getJson and postJson.
     */
    public interface ResultCallback<T> {
        Class<T> getClazz();

        void onError(String message);

        void onExtResponse(JSONObject response);

        void onFinish(boolean success);

        void onSuccess(T result);
    }
}
