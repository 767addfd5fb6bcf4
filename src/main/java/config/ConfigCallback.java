/*
 * Called by ConfigManager with the app configuration once it is available.
 */
package config;

import ad.sdk.bridge.config.AppConfig;

public interface ConfigCallback {
    /**
     * @param config 配置信息
     */
    void onConfigLoaded(AppConfig config);
}
