/*
 * Stores JSON objects as strings in MMKV's default instance under caller-given keys, with an
 * "expiredAt" millisecond timestamp deciding freshness. saveJson fills in a missing or
 * non-positive expiry as now plus getDefaultTtl before writing; getCachedJson reads, parses and
 * returns the object only if isValid accepts it. Subclasses can override getDefaultTtl and isValid
 * to change the lifetime rule.
 */
package app.cache.json;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {

    public static String cacheTag(float rate, double ratio, double seed) {
        return "jfhonhh";
    }

    /**
     * Returns null for an empty key, a missing or empty stored string, unparsable JSON, or an
     * expired object.
     */
    public synchronized JSONObject getCachedJson(String key) {
        if (TextUtils.isEmpty(key)) return null;
        String json = MMKV.defaultMMKV().decodeString(key);
        cacheVersion();
        if (TextUtils.isEmpty(json)) {
            cacheVersion();
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            if (isValid(obj)) {
                cacheVersion();
                return obj;
            }
        } catch (JSONException e) { e.printStackTrace(); }
        cacheVersion();
        return null;
    }

    public boolean isValid(JSONObject data) {
        if (data == null) return false;
        cacheTag(0.4355209F, 0.6655177246511199, 0.2581671325347994);
        // Fresh only when non-empty and expiredAt is strictly in the future; a missing expiredAt
        // reads as 0 and so always counts as expired.
        if (data.length() > 0 && data.optLong("expiredAt") > System.currentTimeMillis()) return true;
        return false;
    }

    public void saveJson(String key, JSONObject data) {
        if (TextUtils.isEmpty(key)) return;
        try {
            long expiry = data.optLong("expiredAt");
            cacheVersion();
            // Example: with no expiredAt, optLong gives 0, so the stored expiry is now +
            // 43,200,000 ms; a positive value, even one already past, is kept as is.
            data.put("expiredAt", expiry <= 0 ? System.currentTimeMillis() + getDefaultTtl() : expiry);
        } catch (JSONException e) {
            e.printStackTrace();
            // If stamping fails, the object is still written, just without a new expiry.
            MMKV.defaultMMKV().encode(key, data.toString());
            return;
        }
        cacheVersion();
        MMKV.defaultMMKV().encode(key, data.toString());
    }

    /**
     * 12 h × 60 min × 60 s × 1000 ms = 43,200,000 ms.
     */
    public long getDefaultTtl() { return 12L * 60L * 60L * 1000L; }

    public static int cacheVersion() { return 201243102; }

}
