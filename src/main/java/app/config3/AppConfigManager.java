/*
 * Serves one app config JSON object to callers, looking first in memory, then in the MMKV cache,
 * then fetching it from the server. A fetched config is kept in a field and written to the cache
 * with an expiry time. Callers that arrive while no valid config exists are queued in a shared
 * listener list. A shared fetching flag ensures that only one request runs at a time. When that
 * request finishes, every queued listener gets the current config and the queue is emptied.
 */
package app.config3;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import ralrovel.cfo9.drnhjos6.http.HttpRequest;
import app.sdk.login.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.core2.ApiUrls;

@Deprecated
public class AppConfigManager {
    /**
     * Callers waiting on the request in flight. Each is added at most once, and all are notified
     * and cleared together in onFinished.
     */
    private final List<ConfigListener> listeners = new ArrayList<>();
    /**
     * Last config stored by a successful fetch. It is the same object handed to saveToCache, so it
     * carries the expiredAt value that method writes.
     */
    private JSONObject config;

    /**
     * True from the moment a request is sent until its onFinished runs. It stops later calls from
     * either getter starting a second request.
     */
    private boolean fetching;
    private static final AppConfigManager instance = new AppConfigManager();

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return instance;
    }

    private static final String CACHE_KEY = "DRGetAppJsonConfig";

    /**
     * optLong yields 0 when expiredAt is absent or not numeric, so such a config counts as
     * expired. For example, expiredAt 1000 ms ahead of now passes, and expiredAt equal to now
     * fails.
     */
    private boolean isConfigValid(JSONObject config) {
        return config != null && config.length() > 0 && config.optLong("expiredAt") > System.currentTimeMillis();
    }

    /**
     * Returns null when the text is empty, does not parse or is expired, and leaves the stored
     * entry as it is. The result is never assigned to config, so each later call reads the store
     * again until a fetch succeeds.
     */
    private synchronized JSONObject loadFromCache() {
        String configStr = MMKV.defaultMMKV().decodeString(CACHE_KEY);
        if (!TextUtils.isEmpty(configStr)) {
            try {
                JSONObject config = new JSONObject(configStr);
                if (isConfigValid(config)) {
                    return config;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private void saveToCache(JSONObject config) {
        try {
            long expired = config.optLong("expiredAt");
            // A missing or non-positive expiredAt gets a 12-hour lifetime: 12*60*60*1000 =
            // 43,200,000 ms after now. A positive value from the server is kept even if it is
            // already past, which makes the entry invalid at once.
            if (expired <= 0) {
                expired = System.currentTimeMillis() + 12 * 60 * 60 * 1000;
            }
            // Writing into the passed object also stamps the config field, since onSuccess passes
            // that same instance.
            config.put("expiredAt", expired);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MMKV.defaultMMKV().encode(CACHE_KEY, config.toString());
    }

    /**
     * Answers from memory or from the cache synchronously. Only when both miss does it queue the
     * listener and, if no request is running, start one. A null listener still triggers a fetch,
     * with nobody to notify.
     */
    public void getAppConfig(ConfigListener listener) {
        if (isConfigValid(config)) {
            if (listener != null) {
                listener.onConfigLoaded(config);
            }
            return;
        }

        JSONObject localConfig = loadFromCache();
        if (localConfig != null) {
            if (listener != null) {
                listener.onConfigLoaded(localConfig);
            }
            return;
        }

        if (listener != null) {
            // A listener that is already queued is not added twice. It is notified once, when the
            // running request ends.
            if (listeners.contains(listener)) return;
            listeners.add(listener);
        }

        if (fetching) return;

        fetching = true;

        HttpRequest.ofGet(ApiUrls.getV2BaseUrl(), "Home/GetAppJsonConfig")
            .addParam("appId", SdkManager.getInstance().getAppConfig().getDisplayName())
            .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject data) {
                    // A null or empty body leaves the previous field untouched.
                    if (data != null && data.length() > 0) {
                        config = data;
                        saveToCache(data);
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                }

                @Override
                public void onFinished(boolean success) {
                    super.onFinished(success);
                    // Listeners get the field, not the response. After a failed or empty response
                    // they receive whatever it held before: null, or an expired earlier config.
                    for (ConfigListener internal : listeners) {
                        internal.onConfigLoaded(config);
                    }
                    listeners.clear();
                    fetching = false;
                }
            });
    }

    /**
     * Follows the same flow as getAppConfig, with the request path supplied by the caller. It
     * shares the field, cache key, listener queue and fetching flag with getAppConfig. So a config
     * from either path satisfies both getters, and a request in flight from one makes the other
     * wait on it.
     */
    public void getAppConfigFromUrl(String url, ConfigListener listener) {
        if (isConfigValid(config)) {
            if (listener != null) {
                listener.onConfigLoaded(config);
            }
            return;
        }

        JSONObject localConfig = loadFromCache();
        if (localConfig != null) {
            if (listener != null) {
                listener.onConfigLoaded(localConfig);
            }
            return;
        }

        if (listener != null) {
            if (listeners.contains(listener)) return;
            listeners.add(listener);
        }

        if (fetching) return;

        fetching = true;

        HttpRequest.ofGet(ApiUrls.getV2BaseUrl(), url)
                .addParam("appId", SdkManager.getInstance().getAppConfig().getDisplayName())
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null && data.length() > 0) {
                            config = data;
                            saveToCache(data);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        for (ConfigListener internal : listeners) {
                            internal.onConfigLoaded(config);
                        }
                        listeners.clear();
                        fetching = false;
                    }
                });
    }
}
