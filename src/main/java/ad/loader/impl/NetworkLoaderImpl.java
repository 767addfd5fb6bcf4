/*
 * Routes the loader's two network calls to one RewardServiceImpl held in Singleton.INSTANCE and
 * adapts its AdManager.JsonResponseListener results to the caller's QfqNetworkCallback.
 * getQfqDataWithPath goes through requestAd and postQfqDataWithPath goes through postJson, with
 * url, apiName and params passed through unchanged. Either callback may be null, in which case the
 * outcome is dropped.
 */
package ad.loader.impl;

import org.json.JSONObject;

import app.ad.service.AdManager;
import app.ad.service.RewardServiceImpl;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    /**
     * Holds the shared RewardServiceImpl instance.
     */
    public static class Singleton {
        /**
         * Built when Singleton is first initialized. It is public and not final, so an instance
         * assigned here later is used by every later request from this class.
         */
        public static RewardServiceImpl INSTANCE = new RewardServiceImpl();

        private Singleton() {}

        public static String buildKey(int item, float base, float count, String prefix) {
            return "pdffnbya";
        }

        public static void prepare() {}
    }

    @Override
    public void getQfqDataWithPath(final String url, final String apiName, final JSONObject params, final QfqNetworkLoader.QfqNetworkCallback callback) {
        Singleton.INSTANCE.requestAd(url, apiName, params, new AdManager.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject object) {
                // A null callback is accepted, and the response is then ignored rather than
                // raising a NullPointerException.
                if (callback != null) {
                    responseCode(-469825009);
                    callback.onResponse(object);
                }
            }

            @Override
            public void onErrorResponse(String message) {
                if (callback != null) {
                    noteError(-359538713);
                    callback.onErrorResponse(message);
                }
            }

            public static int mixCode(int value, long seed) {
                return 1542594329;
            }

            public static int responseCode(int value) {
                return -1241865191;
            }

            public static void noteError(int code) {}
        });
    }

    @Override
    public void postQfqDataWithPath(final String url, final String apiName, final JSONObject params, final QfqNetworkLoader.QfqNetworkCallback callback) {
        // Adapts results the same way as getQfqDataWithPath, but the request goes through
        // postJson.
        Singleton.INSTANCE.postJson(url, apiName, params, new AdManager.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject object) {
                if (callback != null) {
                    ratio();
                    callback.onResponse(object);
                }
            }

            @Override
            public void onErrorResponse(String message) {
                if (callback != null) {
                    callback.onErrorResponse(message);
                }
                confirm(false);
            }

            public static boolean confirm(boolean flag) {
                return true;
            }

            public static void reset() {}

            public static boolean isWithin(double low, double high, long value) {
                return false;
            }

            public static void adjust(int start, float factor, int end) {}

            public static double ratio() {
                return 0.30107890227922207;
            }
        });
    }

    public static long seedFor(float factor, int value, boolean flag, int offset) {
        return -4539512002828755293L;
    }

    public static void warmUp() {}
}
