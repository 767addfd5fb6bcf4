package app.ad.service;

import android.app.Activity;

import org.json.JSONObject;

import sdk.ads.core.data.bean.AdConfig2;

/**
 * The ad SDK's server and account service (implemented by RewardServiceImpl, reached through
 * ServiceLocator.getService() and ads2.AdSdk.getConfigManager()).
 */
public interface AdManager {

    /** GET of path under url with the given parameters. */
    void requestAd(String url, String path, JSONObject params, JsonResponseListener listener);

    /** PUT of the JSON body to path under url. */
    void requestJson(String url, String path, JSONObject body, JsonResponseListener listener);

    /** POST of the JSON body to path under url. */
    void postJson(String url, String path, JSONObject body, JsonResponseListener listener);

    /** True once the server's ad config has arrived. */
    boolean isReady();

    /** True when the server's switch ("turn") is on. */
    boolean isDebug();

    void setDebug(boolean enabled);

    void setEnabled(boolean enabled);

    /** The signed-in user's cash. */
    double getFloorPrice();

    void setFloorPrice(double floorPrice);

    void setCoin(int coin);

    /** The app's page and tab settings from the server's ad config. */
    AdConfig2 getAdTemplate();

    /** Opens the reward page the JSON describes and reports its result to the callback. */
    void showAd(Activity activity, String json, ErrorCallback callback);

    void setListener(JsBridge.ResultListener listener);

    interface JsonResponseListener {
        void onResponse(JSONObject response);

        void onErrorResponse(String message);
    }

    interface ErrorCallback {
        void onCallback(String data, String url);

        void onError(String message);
    }
}
