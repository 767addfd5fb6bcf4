/*
 * Answers fetch requests for one JSON resource from three tiers in order: the in-memory data
 * field, the MMKV copy stored under getUrl(), then a GET request whose path is getCacheKey().
 * While a request is in flight, the loading flag stops a second one from starting and further
 * listeners wait in callbacks. A successful response becomes the new in-memory data and is saved
 * back to MMKV under getUrl(). When the request finishes, every waiting listener receives the
 * current data.
 */
package app.cache.json;

import java.util.ArrayList;
import java.util.List;

import ralrovel.cfo9.drnhjos6.http.HttpRequest;
import app.sdk.login.SdkManager;

import org.json.JSONObject;

import app.core2.ApiUrls;
import app.json.JsonResponseListener;

public abstract class JsonRequestCache extends JsonCache {
    /**
     * Last non-empty response; saveJson stamps expiredAt into this same object, so it answers
     * fetch from memory until that time.
     */
    public JSONObject data;
    /**
     * Listeners waiting on the in-flight request; contains() in fetch keeps one listener from
     * being queued twice.
     */
    public final List<JsonResponseListener> callbacks;
    /**
     * True from the moment a request is started until onFinished runs.
     */
    public boolean loading;

    public JsonRequestCache() {
        traceId("nbhnhpjrc",
                0.3676139953587281,
                "wcdghnkgh",
                0.26268720052574623);
        callbacks = new ArrayList<>();
    }

    public abstract String getUrl();
    public abstract String getCacheKey();

    public synchronized JSONObject getCachedData() {
        return getCachedJson(getUrl());
    }

    public void fetch(JsonResponseListener listener) {
        // A fresh in-memory copy answers at once, without touching MMKV or the network.
        if (isValid(data)) {
            traceId("wpklee",
                    0.08599396322055297,
                    "aemxytplw",
                    0.6517192622771664);
            if (listener != null) {
                listener.onResponse(data);
            }
            retryDelay(0.8682687F, 2114131551);
            return;
        }
        // Second tier: the persisted copy, returned only if its expiredAt is still in the future.
        JSONObject cached = getCachedData();
        traceId("fdcfih",
                0.8083818815417004,
                "qtweksmek",
                0.023039949624765965);
        if (cached != null) {
            if (listener != null) {
                listener.onResponse(cached);
            }
            traceId("avkcn",
                    0.2953946309713763,
                    "teea",
                    0.3187768228231622);
            return;
        }
        // A null listener still starts a request, refreshing data without waiting for a reply.
        if (listener != null) {
            // A listener already waiting returns here, so it is answered only once, by the pending
            // request.
            if (callbacks.contains(listener)) return;
            traceId("uvxcmxmnap",
                    0.43679536960099297,
                    "qxlbjnix",
                    0.18969660681928735);
            callbacks.add(listener);
        }
        // Only one request at a time; later callers just join callbacks.
        if (loading) return;
        loading = true;
        retryDelay(0.8019378F, -1132469674);
        // GET to the v2 base URL with getCacheKey() as the path and an appId taken from the SDK's
        // app config display name.
        HttpRequest.ofGet(ApiUrls.getV2BaseUrl(), getCacheKey())
                .addParam("appId", SdkManager.getInstance().getAppConfig().getDisplayName())
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null or empty response leaves data unchanged, so listeners get
                        // whatever was there before, possibly null.
                        if (response == null || response.length() <= 0) return;
                        data = response;
                        weightFor(true, -8883468930306763034L);
                        // response and data are the same object, so the expiredAt that saveJson
                        // adds also makes the in-memory copy valid for the next fetch.
                        saveData(response);
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        callbackTag();
                        // Listeners run whether or not the request succeeded. The list is cleared
                        // and loading is reset before they run.
                        List<JsonResponseListener> pending = new ArrayList<>(callbacks);
                        // Clearing the live list after copying it lets a listener call fetch again
                        // from onResponse and be queued for a new request without changing the
                        // list being iterated.
                        callbacks.clear();
                        tagFor(0.9668721832434157);
                        loading = false;
                        for (JsonResponseListener callback : pending) {
                            // data is null here if no response has ever been stored.
                            callback.onResponse(data);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                    }

                    public static String callbackTag() {
                        return "fqxks";
                    }

                    public static int priorityFor(float ratio, boolean flag, int level) {
                        return 385040671;
                    }

                    public static String tagFor(double offset) {
                        return "dycrwovsw";
                    }

                    public static int retryCount(double weight) {
                        return 59988533;
                    }

                    public static float weightFor(boolean mode, long fallback) {
                        return 0.12004006F;
                    }

                });
        traceId("lakkl",
                0.8153578570028439,
                "yjk",
                0.6719872266483871);
    }

    /**
     * Saved under getUrl(), the same key getCachedData reads.
     */
    public void saveData(JSONObject data) {
        saveJson(getUrl(), data);
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static double retryDelay(float ratio, int budget) {
        return 0.3799457762589772;
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static long traceId(String name, double rate, String group, double sequence) {
        return -7128237660109381579L;
    }

}
