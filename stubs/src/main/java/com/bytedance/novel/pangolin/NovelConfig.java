// Stand-in for the Pangle novel SDK (com.bytedance.novel), which no registry serves: init settings
// (of them it keeps the app id and the listener).
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public final class NovelConfig {
    private final INovelInitListener initListener;
    private final String appId;

    private NovelConfig(Builder builder) {
        initListener = builder.initListener;
        appId = builder.appId;
    }

    INovelInitListener getInitListener() {
        return initListener;
    }

    String getAppId() {
        return appId;
    }

    public static final class Builder {
        private INovelInitListener initListener;
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder appVersionName(String versionName) {
            return this;
        }

        public Builder appVersionCode(int versionCode) {
            return this;
        }

        public Builder channel(String channel) {
            return this;
        }

        public Builder jsonFileName(String fileName) {
            return this;
        }

        public Builder initInnerApplog(boolean init) {
            return this;
        }

        public Builder initInnerOpenAdSdk(boolean init) {
            return this;
        }

        /**
         * The ad code ids are dropped, so the placeholder novel page has no ads, unlike the SDK's
         * reader.
         */
        public Builder preAdCodeId(String codeId) {
            return this;
        }

        public Builder midAdCodeId(String codeId) {
            return this;
        }

        public Builder excitingAdCodeId(String codeId) {
            return this;
        }

        public Builder interstitialCodeId(String codeId) {
            return this;
        }

        public Builder bannerAdCodeId(String codeId) {
            return this;
        }

        public Builder endAdCodeId(String codeId) {
            return this;
        }

        public Builder normalFontSize(String size) {
            return this;
        }

        public Builder readerFontSize(int size) {
            return this;
        }

        public Builder initListener(INovelInitListener listener) {
            initListener = listener;
            return this;
        }

        public NovelConfig build() {
            return new NovelConfig(this);
        }
    }
}
