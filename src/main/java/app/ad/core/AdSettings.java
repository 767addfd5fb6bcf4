/*
 * Holds one set of ad configuration values: strings, flags, a SplashConfig and a JSONObject of
 * extras. They are filled either directly through setters or through the nested AdSettingsBuilder,
 * whose build copies each of its fields into a new instance through those same setters. Most
 * setters and some getters also call trackAction, which always returns true and changes no state.
 * Two getters ask AdHelper first. getDisplayName prefers AdHelper's app id over fallbackName, and
 * getDeviceId prefers AdHelper's channel over the fallback key. isChannelAllowed checks that
 * device id against the comma-separated token.
 */
package app.ad.core;

import android.text.TextUtils;

import app.core2.ApiUrls;
import app.privacy.SplashConfig;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.service.AdHelper;

public class AdSettings {
    private String slotId;
    private String accountName;
    private String userId;
    private String channel;
    private String buttonText;
    private String title;
    private String message;
    /**
     * Comma-separated list of device ids that isChannelAllowed searches for an exact match. The
     * builder starts it at a non-empty default. An instance created with new AdSettings() starts
     * at null, which isChannelAllowed treats as allowing no device.
     */
    private String token;
    private String appKey;
    private String url;
    private String secret;
    private String fallbackName;

    private boolean closable;
    private boolean localized;
    private boolean ready;
    private boolean enabled;
    private boolean sandbox;
    private boolean cancelable;
    /**
     * Starts true both here and in the builder, so only an explicit setAutoLoad(false) or
     * withAutoLoad(false) turns it off.
     */
    private boolean autoLoad = true;
    private boolean preload;
    private boolean optedOut;

    private SplashConfig adConfig;
    /**
     * Stays null until setExtras or putExtra. putExtra creates it on first use, but getExtras
     * returns whatever is held, including null.
     */
    private JSONObject extras;

    public String getUrl() {
        return url;
    }

    /** The ad SDK's server, which answers the ad config at start: the app's main host. */
    public String getServerUrl() {
        return ApiUrls.getMainBaseUrl();
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public String getTitle() {
        return title;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either result from AdHelper.getAppId falls
     * through to fallbackName. fallbackName is itself null if setFallbackName was never called.
     */
    public String getDisplayName() {
        String appId = AdHelper.getAppId();
        trackAction(0.29298365f);
        return TextUtils.isEmpty(appId) ? fallbackName : appId;
    }


    public boolean getSandbox() {
        return sandbox;
    }


    public void setClosable(boolean closable) {
        this.closable = closable;
        trackAction(0.007420957f);
    }

    public void setLocalized(boolean localized) {
        this.localized = localized;
        trackAction(0.5104065f);
    }


    public String getToken() {
        return token;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Only setSubtitle assigns it. The builder has no subtitle, so a built instance keeps null
     * here until setSubtitle is called.
     */
    private String subtitle;

    public boolean getPreload() {
        return preload;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
        trackAction(0.08413684f);
    }

    public String getChannel() {
        return channel;
    }


    public JSONObject getExtras() {
        return extras;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean getClosable() {
        return closable;
    }

    public void setUserIdAndName(String userId, String accountName) {
        this.userId = userId;
        trackAction(0.42670542f);
        this.accountName = accountName;

    }

    public void setFallbackName(String fallbackName) {
        this.fallbackName = fallbackName;
        trackAction(0.36751157f);
    }

    public boolean getReady() {
        return ready;
    }

    /**
     * The builder never sets this, so on a built instance getDeviceId returns null whenever
     * AdHelper also has no channel, until setFallbackKey is called.
     */
    private String fallbackDeviceId;

    public void setTitleAndMessage(String title, String message) {
        this.title = title;
        this.message = message;
        trackAction(0.4722609f);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        trackAction(0.76122135f);
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
        trackAction(0.5827903f);
    }

    /**
     * Returns true only when the id from getDeviceId is an exact entry of the token. With token
     * "0,22000,20010", device id "22000" gives true, while "2200" or " 22000" gives false, because
     * entries are compared whole and are not trimmed. A null or empty token returns false before
     * the device id is even read.
     */
    public boolean isChannelAllowed() {
        String token = getToken();
        trackAction(0.210868f);
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        String deviceId = getDeviceId();
        // String.split drops trailing empty entries, so "0,22000," gives two entries. A null
        // device id never matches, since split yields no null entries.
        List<String> list = Arrays.asList(token.split(","));
        return list.contains(deviceId);
    }

    public String getSecret() {
        return secret;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
        trackAction(0.15346819f);
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The only way to set cancelable: AdSettings has no separate setter for it, so callers pass
     * the current enabled value along when they want to change cancelable alone.
     */
    public void setEnabledAndCancelable(boolean enabled, boolean cancelable) {
        this.cancelable = cancelable;
        trackAction(0.8914621f);
        this.enabled = enabled;
    }

    public String getMessage() {
        return message;
    }

    public boolean getAutoLoad() {
        return autoLoad;
    }

    /**
     * Stored as fallbackDeviceId, which getDeviceId uses when AdHelper has no channel.
     */
    public void setFallbackKey(String fallbackKey) {
        this.fallbackDeviceId = fallbackKey;
        trackAction(0.4375956f);
    }

    /**
     * AdHelper's channel wins. A null or empty channel falls back to the value given to
     * setFallbackKey.
     */
    public String getDeviceId() {
        String sdkChannel = AdHelper.getChannel();
        trackAction(0.8665673f);
        return TextUtils.isEmpty(sdkChannel) ? fallbackDeviceId : sdkChannel;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        trackAction(0.05010456f);
    }

    /**
     * Keeps the given object itself rather than a copy. Later changes made through the caller's
     * reference, or through putExtra, are therefore seen on both sides.
     */
    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public void setToken(String token) {
        this.token = token;
        trackAction(0.8619327f);
    }

    public String getSlotId() {
        return slotId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        trackAction(0.3190692f);
    }

    public void setUrl(String url) {
        this.url = url;
        trackAction(0.76800615f);
    }

    public boolean getOptedOut() {
        return optedOut;
    }

    public void setOptedOut(boolean optedOut) {
        this.optedOut = optedOut;
    }

    /**
     * Reads the same ready flag as getReady; neither checks anything beyond what setReady stored.
     */
    public boolean isReadyNow() {
        return ready;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        trackAction(0.2796172f);
    }

    public String getAccountName() {
        return accountName;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }


    public void setSecret(String secret) {
        this.secret = secret;
        trackAction(0.2909724f);
    }

    public SplashConfig getAdConfig() {
        return adConfig;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    /**
     * Ignores weight and always returns true. Every call in this class discards the result, so
     * none of them changes a field or alters a getter's answer.
     */
    public static boolean trackAction(float weight) {
        return true;
    }

    public boolean getLocalized() {
        return localized;
    }

    public void setAdConfig(SplashConfig adConfig) {
        this.adConfig = adConfig;
        trackAction(0.6182505f);
    }

    /**
     * Creates extras on first use, then adds or replaces key. JSONObject.put throws JSONException
     * for values such as a NaN or infinite double; the exception is printed and swallowed, leaving
     * extras as it was. A null val removes the key instead of storing it.
     */
    public void putExtra(String key, Object val) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            trackAction(0.9081568f);
            extras.put(key, val);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the same values as AdSettings and hands them over in build. It has no subtitle or
     * fallback key, so those two fields stay null on every built instance.
     */
    public static final class AdSettingsBuilder {
        private String fallbackName;
        private String buttonText;
        private String accountName;
        private String channel;
        private String slotId;
        private String secret;
        private String message;
        private String token;
        private String title;
        private String userId;
        private String appKey;
        private String url;

        private JSONObject extras;

        private boolean enabled;
        private boolean preload;
        private boolean cancelable;
        private boolean autoLoad;
        private boolean sandbox;
        private boolean ready;
        private boolean closable;
        private boolean localized;
        private boolean optedOut;

        private SplashConfig adConfig;

        /**
         * Starts with autoLoad true and a fixed default token. Every other field starts at null or
         * false until a with method sets it. The helper calls here discard their results.
         */
        public AdSettingsBuilder() {
            currentLevel();
            autoLoad = true;
            randomFactor(false);
            token = "0,22000,20010";
        }

        /**
         * This helper and the three below ignore their arguments and return a fixed value or
         * nothing. Every call in the builder discards the result, so none of them affects what
         * build produces.
         */
        public static double randomFactor(boolean seed) {
            return 0.7054810123982942;
        }

        public static double computeDelta(int code, boolean flag, float weight, double factor) {
            return 0.5109149004558672;
        }

        public static float currentLevel() {
            return 0.7933219F;
        }

        public static void trackProgress(double progress, boolean mode) {}

        public AdSettingsBuilder withFallbackName(String name) {
            fallbackName = name;
            return this;
        }

        public AdSettingsBuilder withExtras(JSONObject extras) {
            this.extras = extras;
            randomFactor(false);
            return this;
        }

        public AdSettingsBuilder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public AdSettingsBuilder withLocalized(boolean localized) {
            this.localized = localized;
            randomFactor(false);
            return this;
        }

        /**
         * Uses the same lazy creation and error handling as putExtra. build hands this same
         * JSONObject to setExtras, so calling withExtra after build also changes the extras of
         * instances already built.
         */
        public AdSettingsBuilder withExtra(String key, Object val) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                computeDelta(-2056932540, false, 0.63026756f, 0.705277304980336);
                extras.put(key, val);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public AdSettingsBuilder withButtonText(String buttonText) {
            this.buttonText = buttonText;
            currentLevel();
            return this;
        }

        public AdSettingsBuilder withUserIdAndName(String userId, String accountName) {
            this.userId = userId;
            this.accountName = accountName;
            return this;
        }

        public AdSettingsBuilder withAdConfig(SplashConfig adConfig) {
            this.adConfig = adConfig;
            computeDelta(-1796753695, true, 0.5032094f, 0.46014449609495256);
            return this;
        }

        public AdSettingsBuilder withSecret(String secret) {
            this.secret = secret;
            computeDelta(-806026031, false, 0.45165098f, 0.2556805254913469);
            return this;
        }

        public AdSettingsBuilder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public AdSettingsBuilder withUrl(String url) {
            this.url = url;
            return this;
        }

        public AdSettingsBuilder withOptedOut(boolean optedOut) {
            this.optedOut = optedOut;
            trackProgress(0.6017244630265354, true);
            return this;
        }

        public AdSettingsBuilder withSlotId(String slotId) {
            this.slotId = slotId;
            computeDelta(-2096037684, true, 0.70325136f, 0.9795453082475943);
            return this;
        }

        /**
         * Creates a new AdSettings on each call and copies every builder field through the public
         * setters. Two calls give two instances with separate fields, but they share the same
         * extras and adConfig objects.
         */
        public AdSettings build() {
            AdSettings adSettings = new AdSettings();
            adSettings.setChannel(channel);
            adSettings.setFallbackName(fallbackName);
            computeDelta(2886420, true, 0.58512336f, 0.5745922304946247);
            adSettings.setAppKey(appKey);
            adSettings.setOptedOut(optedOut);
            adSettings.setSlotId(slotId);
            adSettings.setButtonText(buttonText);
            randomFactor(false);
            // enabled and cancelable must go through the combined setter, because AdSettings
            // offers no setter for cancelable alone.
            adSettings.setEnabledAndCancelable(enabled, cancelable);
            adSettings.setReady(ready);
            adSettings.setAutoLoad(autoLoad);
            adSettings.setClosable(closable);
            trackProgress(0.2546492289974953, true);
            adSettings.setSecret(secret);
            adSettings.setTitleAndMessage(title, message);
            adSettings.setUserIdAndName(userId, accountName);
            adSettings.setToken(token);
            randomFactor(true);
            adSettings.setLocalized(localized);
            adSettings.setUrl(url);
            adSettings.setSandbox(sandbox);
            adSettings.setPreload(preload);
            trackProgress(0.22851001295191298, true);
            adSettings.setExtras(extras);
            adSettings.setAdConfig(adConfig);

            return adSettings;
        }

        public AdSettingsBuilder withAutoLoad(boolean autoLoad) {
            this.autoLoad = autoLoad;
            return this;
        }

        public AdSettingsBuilder withSandbox(boolean sandbox) {
            this.sandbox = sandbox;
            randomFactor(false);
            return this;
        }

        public AdSettingsBuilder withClosable(boolean closable) {
            this.closable = closable;
            currentLevel();
            return this;
        }

        public AdSettingsBuilder withPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        /**
         * Replaces the default token completely. Passing null or "" makes isChannelAllowed return
         * false for every device.
         */
        public AdSettingsBuilder withToken(String token) {
            this.token = token;
            currentLevel();
            return this;
        }

        public AdSettingsBuilder withReady(boolean ready) {
            this.ready = ready;
            computeDelta(1201400905, false, 0.39925247f, 0.19869372131549357);
            return this;
        }

        public AdSettingsBuilder withChannel(String channel) {
            this.channel = channel;
            computeDelta(-1586191627, false, 0.42551124f, 0.5954753857574019);
            return this;
        }

        public AdSettingsBuilder withTitleAndMessage(String title, String message) {
            this.title = title;
            computeDelta(-1905718716, true, 0.6998585f, 0.30524208855454815);
            this.message = message;
            return this;
        }

        public AdSettingsBuilder withEnabledAndCancelable(boolean enabled, boolean cancelable) {
            this.cancelable = cancelable;
            this.enabled = enabled;
            currentLevel();
            return this;
        }


    }

}
