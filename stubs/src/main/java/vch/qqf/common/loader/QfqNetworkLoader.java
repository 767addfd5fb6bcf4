// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): the app's JSON request loader.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {
    void getQfqDataWithPath(String url, String apiName, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String url, String apiName, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject object);

        void onErrorResponse(String message);
    }
}
