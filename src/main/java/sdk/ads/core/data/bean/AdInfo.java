/*
 * Serializable value holder that describes one ad. The constructor fixes its id, channel and
 * render type, and the module, module name, description and source are filled in later through
 * setters.
 */
package sdk.ads.core.data.bean;

import java.io.Serializable;

/**
 * 广告信息
 */
public class AdInfo implements Serializable {
    // 广告id
    private String adId;
    // 广告模块
    private String adModule;
    // 广告模块名称
    private String adModuleName;
    // 渠道
    private String channel;
    // 渲染类型
    private int renderType;
    // 广告描述
    private String desc;
    // 广告源
    private String source;

    /**
     * Only adId, channel and renderType are assigned here. adModule, adModuleName, desc and source
     * stay null until their setters run.
     */
    public AdInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    /**
     * The setters can overwrite the constructor's values at any time, so the object is mutable.
     * When serialized, it captures whatever values the fields hold at that moment.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
