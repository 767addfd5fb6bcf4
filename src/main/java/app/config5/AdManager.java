/*
 * Gets the A/B test config JSON for a test id and answers the listener once. A cached copy is used
 * when there is one; otherwise it sends a GET to Home/AbTest on the v2 base URL with a testid
 * parameter. Non-null responses are cached for later calls. Negative ids and request failures give
 * null.
 */
package app.config5;

import app.cache.json.JsonCache;
import app.core2.ApiUrls;
import app.json.JsonResponseListener;

import ralrovel.cfo9.drnhjos6.http.HttpRequest;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class AdManager extends JsonCache {
    public void loadAbTest(int testId, JsonResponseListener listener) {
        // With no listener there is nobody to answer, so neither the cache nor the network is
        // touched.
        if (listener == null) {
            return;
        }
        alwaysFalse(0.9253250835251375, 1347250262);
        // Only negative ids are rejected; 0 goes through to the lookup.
        if (testId < 0) {
            listener.onResponse(null);
            return;
        }
        // Test id 7 gives the key "AbTestConfig_7", so each test is cached separately.
        String cacheKey = QfqStringUtil.format("AbTestConfig_%d", Integer.valueOf(testId));
        emptyText(0.6393952F, false, 56948722604769636L);
        JSONObject cached = getCachedJson(cacheKey);
        if (cached != null) {
            listener.onResponse(cached);
        } else {
            constantFloat(0.3628497F);
            HttpRequest.ofGet(ApiUrls.getV2BaseUrl(), "Home/AbTest").addParam("testid", testId).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject response) {
                    // The listener gets the response before it is cached; a null success is passed
                    // on but not stored, so the next call fetches again.
                    listener.onResponse(response);
                    constantDouble(0.42314127447072125, false);
                    if (response != null) {
                        saveJson(cacheKey, response);
                    }
                }

                @Override
                public void onFailure(String error) {
                    // A failure answers null and writes nothing, so the next call retries the
                    // request.
                    listener.onResponse(null);
                    constantDouble(0.9141655682641795, false);
                }

                public static int constantCode(double d) {
                    return -104879596;
                }

                public static double constantDouble(double d, boolean z) {
                    return 0.1883349580335535;
                }
            });
            emptyText(0.029584408F, false, 8866591051835891916L);
        }
    }

    public static boolean alwaysFalse(double d, int i) {
        return false;
    }

    public static String emptyText(float f, boolean z, long l) {
        return "";
    }

    public static float constantFloat(float f) {
        return 0.52756655F;
    }
}
