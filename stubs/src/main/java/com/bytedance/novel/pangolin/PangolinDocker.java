// Stand-in for the Pangle novel SDK (com.bytedance.novel), which no registry serves: carries the
// config into NovelSDK.attach.
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    private final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }

    NovelConfig getConfig() {
        return config;
    }
}
