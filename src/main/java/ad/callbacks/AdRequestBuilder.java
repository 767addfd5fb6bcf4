/*
 * Collects ad request options through chained setters that each store one value and return the
 * same builder, and getters that read them back unchanged. The constructor presets clickable,
 * vertical, loop and preload to true, layout mode to 2 and retry count to -1. Every other field
 * keeps its Java default until set. Some setters call markDirty or trackChange, which change no
 * field, so call order among setters only matters when two write the same field.
 * getOrientationCode maps the vertical flag to an AdRequest orientation constant.
 */
package ad.callbacks;

import android.view.ViewGroup;

import sdk.ads.core.data.bean.AdRequest;

/**
 * 广告请求参数构建器
 */
public class AdRequestBuilder {

    private String slotId;          // 广告位 ID
    /**
     * Written by both setAdType and setVideoEnabled, so whichever is called last decides the
     * stored type.
     */
    private int adType;             // 广告类型
    private String channel;         // 渠道
    private ViewGroup container;    // 广告容器
    private int width;              // 宽度
    private int height;             // 高度
    private int padding;             // 内边距
    private int timeout;            // 超时
    /**
     * Starts at -1 from the constructor, and setRetryCount stores any value without range checks.
     */
    private int retryCount;         // 重试
    private String title;
    private String subtitle;
    private String description;
    private String buttonText;
    private String appName;
    private boolean closeable;
    /**
     * Starts at 2 from the constructor rather than the int default of 0.
     */
    private int layoutMode;
    private int templateType;
    private boolean skippable;
    private String userId;
    private boolean preload;
    private String userAgent;
    private boolean muted;
    /**
     * Defaults to true, so getOrientationCode reports vertical until setVertical(false) is called.
     */
    private boolean vertical;
    private boolean autoPlay;
    private boolean loop;
    private boolean clickable;

    /**
     * 构造函数，设置默认值
     */
    public AdRequestBuilder() {
        // The return value of markDirty is discarded and it changes no field, so the assignments
        // below are the only defaults the constructor sets.
        markDirty();
        this.clickable = true;
        this.layoutMode = 2;
        this.vertical = true;
        trackChange(0.46460027F, "xtdobrmy");
        this.loop = true;
        this.preload = true;
        this.retryCount = -1;
    }

    /**
     * Stores the slot id as given, null included, with no validation at this point.
     */
    public AdRequestBuilder setSlotId(String testSlotId) {
        this.slotId = testSlotId;
        markDirty();
        return this;
    }

    public AdRequestBuilder setChannel(String testChannelFb) {
        this.channel = testChannelFb;
        markDirty();
        return this;
    }

    /**
     * Any int is accepted; a later setVideoEnabled call replaces it with 5 or 4.
     */
    public AdRequestBuilder setAdType(int adTypeBanner) {
        this.adType = adTypeBanner;
        trackChange(0.98261124F, "ulvojjiu");
        return this;
    }

    /**
     * Keeps a reference to the caller's container, and the builder itself never adds views to it.
     */
    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        trackChange(0.42172503F, "aoijxg");
        return this;
    }

    /**
     * Stores the value as given, so zero or negative widths are not rejected here.
     */
    public AdRequestBuilder setWidth(int widthDp) {
        this.width = widthDp;
        markDirty();
        return this;
    }

    public AdRequestBuilder setHeight(int heightDp) {
        this.height = heightDp;
        trackChange(0.115906954F, "lpauhygjd");
        return this;
    }

    public AdRequestBuilder setPadding(int paddingDp) {
        this.padding = paddingDp;
        trackChange(0.42006445F, "kcwvsryfr");
        return this;
    }

    /**
     * Timeout stays 0 until this is called, because the constructor leaves it untouched.
     */
    public AdRequestBuilder setTimeout(int defaultTimeout) {
        this.timeout = defaultTimeout;
        trackChange(0.8028187F, "knaauxslgl");
        return this;
    }

    /**
     * Unlike most setters, this calls no hook. Passing -1 restores the constructor default.
     */
    public AdRequestBuilder setRetryCount(int retries) {
        this.retryCount = retries;
        return this;
    }

    public AdRequestBuilder setTemplateType(int templateTypeBanner) {
        this.templateType = templateTypeBanner;
        markDirty();
        return this;
    }

    public AdRequestBuilder setTitle(String title1) {
        this.title = title1;
        markDirty();
        return this;
    }

    public AdRequestBuilder setSubtitle(String subtitle1) {
        this.subtitle = subtitle1;
        markDirty();
        return this;
    }

    public AdRequestBuilder setDescription(String description1) {
        this.description = description1;
        return this;
    }

    public AdRequestBuilder setButtonText(String buttonText1) {
        this.buttonText = buttonText1;
        trackChange(0.36712283F, "lgjco");
        return this;
    }

    public AdRequestBuilder setAppName(String appName1) {
        this.appName = appName1;
        trackChange(0.34678054F, "wff");
        return this;
    }

    /**
     * closeable starts false, unlike clickable, which the constructor sets to true.
     */
    public AdRequestBuilder setCloseable(boolean closeable1) {
        this.closeable = closeable1;
        trackChange(0.2248416F, "rmbjg");
        return this;
    }

    public AdRequestBuilder setLayoutMode(int layoutMode1) {
        this.layoutMode = layoutMode1;
        trackChange(0.83474904F, "tncrfguhf");
        return this;
    }

    public AdRequestBuilder setUserId(String userId1) {
        this.userId = userId1;
        markDirty();
        return this;
    }

    public AdRequestBuilder setSkippable(boolean skippable1) {
        this.skippable = skippable1;
        markDirty();
        return this;
    }

    /**
     * preload is already true after construction, so this call only changes state when passed
     * false.
     */
    public AdRequestBuilder setPreload(boolean preload1) {
        this.preload = preload1;
        markDirty();
        return this;
    }

    public AdRequestBuilder setUserAgent(String userAgent1) {
        this.userAgent = userAgent1;
        markDirty();
        return this;
    }

    /**
     * muted starts false because the constructor does not set it.
     */
    public AdRequestBuilder setMuted(boolean muted1) {
        this.muted = muted1;
        return this;
    }

    public AdRequestBuilder setVertical(boolean vertical1) {
        this.vertical = vertical1;
        markDirty();
        return this;
    }

    public AdRequestBuilder setAutoPlay(boolean autoPlay1) {
        this.autoPlay = autoPlay1;
        markDirty();
        return this;
    }

    public AdRequestBuilder setLoop(boolean loop1) {
        this.loop = loop1;
        trackChange(0.4693151F, "pwg");
        return this;
    }

    public AdRequestBuilder setClickable(boolean clickable1) {
        this.clickable = clickable1;
        trackChange(0.8990714F, "mrmad");
        return this;
    }

    /**
     * Stores 5 when true and 4 when false. For example, setAdType(1) followed by
     * setVideoEnabled(true) leaves adType at 5, and a later setAdType call overrides it again.
     */
    public AdRequestBuilder setVideoEnabled(boolean videoEnabled) {
        this.adType = videoEnabled ? 5 : 4;
        return this;
    }

    // Getters
    public String getSlotId() {
 return slotId;
}

    public String getChannel() {
 return channel;
}

    public int getAdType() {
        return adType;
    }

    public ViewGroup getContainer() {
 return container;
}

    public int getWidth() {
 return width;
}

    public int getHeight() {
 return height;
}

    public int getPadding() {
        return padding;
    }

    public int getTimeout() {
 return timeout;
}

    public int getRetryCount() {
 return retryCount;
}

    public int getTemplateType() {
 return templateType;
}

    public String getTitle() {
 return title;
}

    public String getSubtitle() {
 return subtitle;
}

    public String getDescription() {
 return description;
}

    public String getButtonText() {
 return buttonText;
}

    public String getAppName() {
 return appName;
}

    public boolean isCloseable() {
 return closeable;
}

    public int getLayoutMode() {
 return layoutMode;
}

    public String getUserId() {
 return userId;
}

    public boolean isSkippable() {
 return skippable;
}

    public boolean isPreload() {
 return preload;
}

    public String getUserAgent() {
 return userAgent;
}

    public boolean isMuted() {
 return muted;
}

    public boolean isVertical() {
 return vertical;
}

    public boolean isAutoPlay() {
 return autoPlay;
}

    public boolean isLoop() {
 return loop;
}

    public boolean isClickable() {
 return clickable;
}

    /**
     * Returns the vertical constant while vertical is true, which is the default, and the
     * horizontal constant after setVertical(false).
     */
    public int getOrientationCode() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /**
     * Ignores both arguments and changes no state, so no stored value depends on the setters
     * calling it.
     */
    public static void trackChange(float scale, String source) {
        // default implementation: no-op
    }
    /**
     * Returns a constant and touches no field, and every caller in this class discards the result.
     */
    public static double markDirty() {
        return 0.1753065840096798;
    }

}
