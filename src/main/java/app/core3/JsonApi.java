package app.core3;

import org.json.JSONObject;

public interface JsonApi extends SdkInfo {
    <T> void getJson(String name, String path, JSONObject params, ResultCallback<T> callback);

    @Override
    String getName();

    <T> void postJson(String name, String path, JSONObject params, ResultCallback<T> callback);

    /**
     * getClazz supplies T at runtime, which erasure otherwise hides from getJson and postJson.
     * onError, onExtResponse and onFinish default to CallbackDispatcher (the bodies D8 moved out
     * of this interface).
     */
    public interface ResultCallback<T> {
        Class<T> getClazz();

        default void onError(String message) {
            CallbackDispatcher.deliverString(this, message);
        }

        default void onExtResponse(JSONObject response) {
            CallbackDispatcher.deliverJson(this, response);
        }

        default void onFinish(boolean success) {
            CallbackDispatcher.deliverBool(this, success);
        }

        void onSuccess(T result);
    }
}
