// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: init settings
// (of them it keeps the listener and the app id of the live config).
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    private final InitListener initListener;
    private final String appId;

    private DPSdkConfig(Builder builder) {
        initListener = builder.initListener;
        // The app id comes only from the live config, so a config without one fails init in DPSdk,
        // while the SDK reads its settings from the config file.
        appId = builder.liveConfig == null ? null : builder.liveConfig.appId;
    }

    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }

    public static final class LiveConfig {
        private String appId;

        public LiveConfig setGeneralAppId(String appId) {
            this.appId = appId;
            return this;
        }
    }

    public static final class Builder {
        private InitListener initListener;
        private LiveConfig liveConfig;

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            this.liveConfig = liveConfig;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }

    /**
     * The controller is dropped, so isTeenagerMode is never asked here, unlike in the SDK.
     */
    public void setPrivacyController(IDPPrivacyController privacyController) {
    }

    InitListener getInitListener() {
        return initListener;
    }

    String getAppId() {
        return appId;
    }
}
