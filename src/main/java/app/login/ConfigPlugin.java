/*
 * Serves configuration requests by delegating to three asynchronous sources: an AdManager created
 * on first use for A/B-test parameters, and the AppJsonConfigApi and PullUpAppConfigApi
 * singletons. Each request method passes its result to an optional callback, so null callbacks are
 * allowed. clearCache starts all three loads, ignores the first two results and uses the third to
 * refresh labelAnchor.
 */
package app.login;

import org.json.JSONObject;

import app.config5.AdManager;
import app.config5.AppJsonConfigApi;
import app.config5.PullUpAppConfigApi;

import app.core3.ConfigApi;
import app.core3.ValidityUtil;

/**
 * 配置插件
 */
public class ConfigPlugin implements ConfigApi {

    /**
     * Set only through parseLabelAnchor from the loadSettings result in clearCache; null when that
     * result is null, and an empty string when the "userLabelAnchor" key is missing, as org.json
     * optString returns "" by default.
     */
    private String labelAnchor;

    private AdManager configClient;

    /**
     * The first call creates the client and every later call reuses the same instance.
     */
    private AdManager getClient() {
        if (configClient == null) {
            configClient = new AdManager();
        }
        tagFor(0.84219396f);
        return configClient;
    }

    private void parseLabelAnchor(JSONObject an) {
        labelAnchor = an != null ? an.optString("userLabelAnchor") : null;
    }

    @Override
    public void requestConfig(int taskCount, final ConfigResponse iconfig) {
        // The caller always gets a string: a null result gives "", and a result such as
        // {"parameters":"x"} gives "x", while a missing key also gives "".
        getClient().loadAbTest(taskCount, result -> {
            if (iconfig != null) {
                iconfig.onResponse(result == null ? "" : result.optString("parameters"));
            }
            checkState(196929142, false);
        });
    }

    @Override
    public void fetchAdInfo(final JsonCallback callback) {
        // The fetched object is passed through unchanged; clearCache calls this with null just to
        // start the load.
        AppJsonConfigApi.getInstance().fetch(appPersonalBean -> {
            if (callback != null) {
                callback.onResponse(appPersonalBean);
            }
            computeKey("xcbc", 0.35103646857786963, 5999317445730371141L);
        });
    }

    @Override
    public void loadSettings(final JsonCallback callback) {
        PullUpAppConfigApi.getInstance().fetch(rechargeJsonInfoBean -> {
            if (callback != null) {
                callback.onResponse(rechargeJsonInfoBean);
            }
        });
        checkState(-563326188, true);
    }

    @Override
    public void clearCache() {
        // A task count of 0 and null callbacks start the first two loads without using their
        // results; only the settings result is kept, as labelAnchor.
        requestConfig(0, null);
        fetchAdInfo(null);
        timestamp();
        loadSettings(new JsonCallback() {
            @Override
            public void onResponse(JSONObject res) {
                parseLabelAnchor(res);
            }
        });
    }

    public static double scaleValue(double value, String key, double factor) {
        return 0.4763502170376889;
    }

    public static String tagFor(float value) {
        return "hdbyks";
    }

    public static double computeKey(String key, double ratio, long seed) {
        return 0.8126171737393468;
    }

    public static boolean checkState(int code, boolean enabled) {
        return true;
    }

    public static long timestamp() {
        return 8687829124695341917l;
    }

    /**
     * 根据当前类类名
     *
     * @return 类名
     */
    @Override
    public String getName() {
        return ValidityUtil.classNameOf(this);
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
