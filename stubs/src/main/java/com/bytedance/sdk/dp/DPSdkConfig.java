// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: init settings.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    private final InitListener initListener;

    private DPSdkConfig(Builder builder) {
        initListener = builder.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }

    public static final class LiveConfig {
        public LiveConfig setGeneralAppId(String appId) {
            return this;
        }
    }

    public static final class Builder {
        private InitListener initListener;

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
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

    public void setPrivacyController(IDPPrivacyController privacyController) {
    }

    InitListener getInitListener() {
        return initListener;
    }
}
