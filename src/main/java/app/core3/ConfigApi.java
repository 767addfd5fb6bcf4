package app.core3;

import org.json.JSONObject;

/**
 * Contract for a config service. fetchAdInfo and loadSettings report a JSONObject through
 * JsonCallback. requestConfig takes an int version and reports a raw String through
 * ConfigResponse.
 */
public interface ConfigApi extends SdkInfo {
    void clearCache();

    void fetchAdInfo(JsonCallback jsonResponse);

    @Override
    String getName();

    void loadSettings(JsonCallback jsonResponse);

    void requestConfig(int version, ConfigResponse configResponse);

    public interface ConfigResponse {
        void onResponse(String response);
    }

    public interface JsonCallback {
        void onResponse(JSONObject json);
    }
}
