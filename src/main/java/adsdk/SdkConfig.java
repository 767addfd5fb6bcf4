/*
 * Collects the ad SDK's start settings through a fluent Builder: each setter stores one value and
 * returns the builder, so calls chain in any order, and build hands back the result. Values the
 * parent shares go through AdConfig2's static setters and are read back through its getters, while
 * the four extra values sit in this class's own fields.
 */
package adsdk;

import java.util.Set;

import ads2.AdConfig2;

/**
 * The ad SDK's start settings, built by SdkManager.initSdk and handed through ads2.AdSdk to
 * AdSdkManager. The values shared with AdConfig2 are kept in its fields (app id as app key, app
 * name as name, channel as label, SDK version as title, debug as enabled, codes as tags).
 */
public class SdkConfig extends AdConfig2 {
    private String packageName;
    private String sdkKey;
    private String sdkSecret;
    private String serverUrl;

    /**
     * Private, so the nested Builder is the only way to get an instance; the four own strings stay
     * null unless their setter is called.
     */
    private SdkConfig() {
        super(null);
    }

    public String getAppId() {
        return getAppKey();
    }

    public String getAppName() {
        return getName();
    }

    public String getChannel() {
        return getLabel();
    }

    public String getSdkVersion() {
        return getTitle();
    }

    public boolean isDebug() {
        return isEnabled();
    }

    public Set<String> getCodes() {
        return getTags();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getSdkSecret() {
        return sdkSecret;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public static class Builder {
        /**
         * Created once per builder, and build returns this same object, not a copy: a setter
         * called after build changes the config already handed out, and a second build returns the
         * same instance.
         */
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            AdConfig2.setAppKey(config, appId);
            return this;
        }

        public Builder appName(String appName) {
            AdConfig2.setName(config, appName);
            return this;
        }

        public Builder channel(String channel) {
            AdConfig2.setLabel(config, channel);
            return this;
        }

        public Builder sdkVersion(String sdkVersion) {
            AdConfig2.setTitle(config, sdkVersion);
            return this;
        }

        public Builder packageName(String packageName) {
            config.packageName = packageName;
            return this;
        }

        public Builder sdkKey(String sdkKey) {
            config.sdkKey = sdkKey;
            return this;
        }

        public Builder debug(boolean debug) {
            AdConfig2.setEnabled(config, debug);
            return this;
        }

        public Builder sdkSecret(String sdkSecret) {
            config.sdkSecret = sdkSecret;
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            config.serverUrl = serverUrl;
            return this;
        }

        public Builder codes(Set<String> codes) {
            AdConfig2.setTags(config, codes);
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
