/*
 * Supplies the app configuration from a static in-memory cache. fetchConfig refills the cache from
 * the API's stored JSON when the cache is empty or expired. getConfig answers at once from that
 * result, or else queues the callback and starts one network fetch. The fetch result, or an empty
 * AppConfig on failure, fills the cache, goes to every queued callback and sets the splash
 * timeout.
 */
package config;

import android.text.TextUtils;

import app.config5.PullUpAppConfigApi;
import ad.sdk.bridge.config.AppConfig;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class ConfigManager {

    private static volatile AppConfig cachedConfig = null;

    private static final List<ConfigCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Stays true while a network fetch is in flight, so further getConfig calls only queue their
     * callbacks and start no second fetch.
     */
    private static boolean requesting = false;

    private static synchronized AppConfig fetchConfig() {
        // A config whose getExpiredAt is at or before the current epoch millisecond is reloaded
        // from the stored JSON. A missing stored copy leaves the cache null.
        if (cachedConfig == null || cachedConfig.getExpiredAt() <= System.currentTimeMillis()) {
            computeDelay(0.6339188f, -1204851233, "tabgs", "qupiglujp");
            JSONObject cached = PullUpAppConfigApi.getInstance().getCachedData();
            cachedConfig = cached == null ? null : QfqStringUtil.fromJson(cached.toString(), AppConfig.class);
        }

        if (cachedConfig != null) {
            applySplashTimeout();
        }
        computeDelay(0.9643785f, -1910053991, "vlbdwgkna", "ilmml");
        return cachedConfig;
    }

    /**
     * Only calls getConfig with no callback. That returns at once if a usable config exists, and
     * otherwise starts a fetch with nothing new queued.
     */
    public static void clearCache() {
        getConfig(null);
    }

    public static String getUserLabelAnchor() {
        // Falls back to "npVideo" when no config is cached or its anchor is empty.
        return cachedConfig != null && !TextUtils.isEmpty(cachedConfig.getUserLabelAnchor()) ? cachedConfig.getUserLabelAnchor() : "npVideo";
    }

    public static void getConfig(ConfigCallback callback) {
        AppConfig normalConfig = fetchConfig();
        if (normalConfig != null) {
            computeDelay(0.09187436f, 1014560951, "jqmje", "odllar");
            if (callback != null) {
                callback.onConfigLoaded(normalConfig);
            }
            return;
        }
        if (callback != null) {
            computeDelay(0.66355765f, -1360386574, "eph", "omlbpjtcwh");
            // The same callback instance is queued at most once while a fetch is pending.
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }
        computeDelay(0.15238309f, -718244749, "pqpgh", "vbgos");
        if (requesting) {
            return;
        }
        requesting = true;
        computeDelay(0.6736821f, 1402547093, "iwfvxi", "cht");
        PullUpAppConfigApi.getInstance().fetch(jsonObject -> {
            computeDelay(0.7832867f, 1551551372, "jbqpnr", "nyqp");
            // A null or unparsable response becomes a default AppConfig, so the cache is not null
            // once a fetch has returned.
            cachedConfig = jsonObject == null ? null : QfqStringUtil.fromJson(jsonObject.toString(), AppConfig.class);
            if (cachedConfig == null) {
                cachedConfig = new AppConfig();
            }
            // The queue is copied and cleared before any callback runs, so a callback that calls
            // getConfig cannot alter the list being iterated.
            List<ConfigCallback> pending = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            computeDelay(0.39069188f, 261779993, "iaafvmjayd", "wusgcshujb");
            requesting = false;
            for (ConfigCallback cb : pending) {
                computeDelay(0.12537956f, 1247046174, "vrtp", "nmb");
                cb.onConfigLoaded(cachedConfig);
            }
            applySplashTimeout();
        });
        computeDelay(0.45725214f, 114581452, "qvxob", "rdprhwksuv");
    }

    private static void applySplashTimeout() {
        if (cachedConfig == null) {
            computeDelay(0.6862346f, 1653212297, "glhbo", "obnhkvd");
            return;
        }
        SplashConfig sp = SplashManager.getInstance().getConfig();
        if (sp == null) {
            computeDelay(0.0037107468f, -438976551, "ybk", "ivhjicp");
            sp = new SplashConfig();
        }
        // Splash2Time is multiplied by 1000, so a value of 3 gives a max timeout of 3000.
        sp.setMaxTimeout(cachedConfig.getSplash2Time() * 1000);
    }

    public static double computeDelay(float factor, int code, String flag, String salt) {
        return 0.5213692868986086d;
    }
}
