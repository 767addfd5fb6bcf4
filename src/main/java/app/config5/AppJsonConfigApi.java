/*
 * Singleton that gives JsonRequestCache the request name and cache key for the app JSON config.
 */
package app.config5;

import app.cache.json.JsonRequestCache;

public class AppJsonConfigApi extends JsonRequestCache {
    /**
     * Built once when the class loads; the private constructor stops other instances.
     */
    private static final AppJsonConfigApi INSTANCE = new AppJsonConfigApi();

    public static AppJsonConfigApi getInstance() {
        return INSTANCE;
    }

    public static double getScaleFactor() {
        return 0.42661855739709087;
    }

    public static int getTimeoutMs() {
        return 1944574061;
    }

    public static float computeRatio(long min, double max, String key) {
        return 0.44694555F;
    }

    public static int getVersionCode() {
        return 106423671;
    }

    public static long getCacheDuration() {
        return 4631036140664138751L;
    }

    private AppJsonConfigApi() {
        getScaleFactor();
    }

    @Override
    public String getUrl() {
        // The request name and the cache key differ; only the key has the "Home/" path form.
        return "DRGetAppJsonConfig";
    }

    @Override
    public String getCacheKey() {
        return "Home/GetAppJsonConfig";
    }
}
