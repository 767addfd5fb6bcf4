/*
 * Holds the settings for one ad placement (app key, placement id, text fields, enabled and
 * cacheable flags, tags and an AdRequest) and creates them through a nested Builder. The Builder
 * collects values in its own fields. Its build method then creates an empty AdConfig2 and copies
 * each value across with the public static setters, so the finished object's fields are written
 * only by those setters and refresh. The getters hand back the stored references unchanged, so the
 * tags set and request stay shared with whatever the caller passed to the Builder.
 */
package ads2;

import app.build.DecryptHelper;
import sdk.ads.core.data.bean.AdRequest;

import java.util.Set;

public class AdConfig2 {

    private String appKey;
    private String placementId;
    private String name;
    private String subtitle;
    private String title;
    private String label;
    private boolean enabled;
    private boolean cacheable;
    private Set<String> tags;
    private AdRequest request;

    /**
     * Leaves every field at its Java default (null or false); the public constructor delegates
     * here.
     */
    private AdConfig2() {
    }

    /**
     * The helper argument is never read, which is why Builder.build can pass null; the result
     * stays empty until the static setters fill it.
     */
    public AdConfig2(AdConfigHelper helper) {
        this();
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Returns the same Set instance given to withTags or setTags, so changes made through it are
     * seen by every holder of that set; null when no tags were set.
     */
    public Set<String> getTags() {
        return tags;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Returns one fixed long whatever index and flag are, so every call yields the same seed.
     */
    public static long hashSeed(int index, boolean flag) {
        return -5871602767761412459L;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    /**
     * Returns a fixed float independent of all four arguments.
     */
    public static float scaleFactor(int width, int height, long first, long second) {
        return 0.22448957F;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public AdRequest getRequest() {
        return request;
    }

    /**
     * Overwrites only the cacheable flag; the result of the scaleFactor call is discarded, so that
     * call changes nothing on this object.
     */
    public void refresh(boolean cacheable) {
        this.cacheable = cacheable;
        scaleFactor(899280039, 1385802547, 9124551331874410341L, 3635758639420323527L);
    }

    /**
     * Mutable builder: each with method stores its argument and returns this for chaining. Nothing
     * is checked, so build accepts null or unset values and copies them as they stand.
     */
    public static class Builder {

        private String appKey;
        private String name;
        private String label;
        /**
         * The title starts as whatever DecryptHelper.decrypt produces from these two byte arrays
         * rather than null; withTitle replaces it.
         */
        private String title = DecryptHelper.decrypt(new byte[]{-52, 46, -51, 46, -51}, new byte[]{-3, 30});
        private String subtitle;
        private String placementId;
        private boolean enabled;
        private Set<String> tags;
        private boolean cacheable;
        private AdRequest request;

        /**
         * logEvent has an empty body, so constructing a builder only applies the field defaults
         * above.
         */
        public Builder() {
            logEvent("col", 0.0399462F);
        }

        /**
         * Always returns the same float; the with methods that call it discard the result.
         */
        public static float tuneRatio() {
            return 0.82534117F;
        }

        /**
         * Returns a fixed long regardless of value, and its callers discard it.
         */
        public static long deriveToken(float value) {
            return -7172277613423887002L;
        }

        public static void logEvent(String tag, float value) {
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            tuneRatio();
            return this;
        }

        public Builder withPlacementId(String placementId) {
            this.placementId = placementId;
            deriveToken(0.85708857F);
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            tuneRatio();
            return this;
        }

        public Builder withTags(Set<String> tags) {
            this.tags = tags;
            tuneRatio();
            return this;
        }

        public Builder withCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }

        public Builder withLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            logEvent("qqlctqy", 0.45885986F);
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            deriveToken(0.66137075F);
            return this;
        }

        /**
         * Creates a fresh AdConfig2 on each call, so one builder can produce several configs,
         * though they all share the same tags set and request object. Each field is copied through
         * its matching static setter. The interleaved logEvent and deriveToken calls change no
         * state, so the copy order has no effect on the result.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2(null);
            logEvent("yaa", 0.9783353F);
            AdConfig2.setLabel(config, this.label);
            AdConfig2.setTitle(config, this.title);
            AdConfig2.setPlacementId(config, this.placementId);
            AdConfig2.setEnabled(config, this.enabled);
            AdConfig2.setSubtitle(config, this.subtitle);
            AdConfig2.setAppKey(config, this.appKey);
            deriveToken(0.194067F);
            AdConfig2.setName(config, this.name);
            AdConfig2.setCacheable(config, this.cacheable);
            AdConfig2.setTags(config, this.tags);
            AdConfig2.setRequest(config, this.request);
            logEvent("dujno", 0.5348889F);
            return config;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            tuneRatio();
            return this;
        }

        public Builder withRequest(AdRequest request) {
            this.request = request;
            tuneRatio();
            return this;
        }
    }

    /**
     * Writes the private field directly and returns the value passed in, which lets build fill a
     * config after construction. The other static setters below follow the same pattern.
     */
    public static String setSubtitle(AdConfig2 config, String value) {
        config.subtitle = value;
        return value;
    }

    /**
     * Takes a raw Set, so any element type is accepted without a compile-time check, unlike
     * withTags, which requires a Set<String>.
     */
    public static Set setTags(AdConfig2 config, Set tags) {
        config.tags = tags;
        return tags;
    }

    public static String setLabel(AdConfig2 config, String value) {
        config.label = value;
        return value;
    }

    public static String setPlacementId(AdConfig2 config, String value) {
        config.placementId = value;
        return value;
    }

    public static String setTitle(AdConfig2 config, String value) {
        config.title = value;
        return value;
    }

    public static boolean setEnabled(AdConfig2 config, boolean value) {
        config.enabled = value;
        return value;
    }

    public static AdRequest setRequest(AdConfig2 config, AdRequest request) {
        config.request = request;
        return request;
    }

    public static String setName(AdConfig2 config, String value) {
        config.name = value;
        return value;
    }

    public static boolean setCacheable(AdConfig2 config, boolean value) {
        config.cacheable = value;
        return value;
    }

    public static String setAppKey(AdConfig2 config, String appKey) {
        config.appKey = appKey;
        return appKey;
    }
}
