/*
 * Singleton that gives JsonRequestCache the request name and cache key for the pull-up app config.
 */
package app.config5;

import app.cache.json.JsonRequestCache;

public class PullUpAppConfigApi extends JsonRequestCache {
    /**
     * The shared instance, created when the class loads.
     */
    private static final PullUpAppConfigApi INSTANCE = new PullUpAppConfigApi();

    public static PullUpAppConfigApi getInstance() {
        return INSTANCE;
    }

    private void refreshConfig() {
    }

    public static void setTimeout(long param) {
    }

    public static int getMaxRetries(double min, boolean max) {
        return -997320174;
    }

    @Override
    public String getUrl() {
        return "PullUpAppConfigConfig2";
    }

    @Override
    public String getCacheKey() {
        return "Home/PullUpAppConfigConfig2";
    }
}
