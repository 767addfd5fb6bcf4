package app.ads5;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import ads2.AdConfig2;
import ads2.InitCallback;
import adsdk.SdkConfig;
import app.ad.service.BooleanCallback;
import app.ads4.DatabaseManager;
import app.request.ApiRequester;
import app.util2.AppUtils2;
import sdk.ads.core.data.bean.AdConfigResponse;
import sdk.ads.core.data.bean.AdReportBuilder;
import sdk.ads.core.data.bean.UserInfoBean;

/**
 * State of the ad SDK: the start settings, the ad config the server answers at start, the
 * signed-in user and the ids sent with every request. Started through ads2.AdSdk (SdkBootstrap).
 */
public class AdSdkManager {

    private static final AdSdkManager INSTANCE = new AdSdkManager();

    /** The host app's settings; null until the SDK is started. */
    public HostConfig hostConfig;

    private final AtomicBoolean sdkReady = new AtomicBoolean(false);
    private final List<InitCallback> callbacks = new ArrayList<>();
    private Context context;
    private AdConfig2 config;
    private boolean starting;
    private AdConfigResponse.AdConfigModel configModel;
    private UserInfoBean currentAd;
    private String deviceId;
    private TTAdManager adManager;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK and reports the result to the callback. */
    public void start(Application application, AdConfig2 config, InitCallback callback) {
        registerCallback(callback);
        initSdk(application, config);
    }

    /**
     * Keeps the settings, syncs the server time and asks the server for the ad config; the SDK
     * is ready once the config has come back.
     */
    public void initSdk(Application application, AdConfig2 config) {
        this.context = application;
        this.config = config;
        this.hostConfig = new HostConfig();
        if (starting || sdkReady.get()) {
            return;
        }
        starting = true;
        DatabaseManager.init(application, this::requestConfig);
    }

    /** Asks the server for the ad config (after the server time is known). */
    private void requestConfig() {
        ApiRequester.getInstance().postJson(getServerUrl(), "", new JSONObject(), response -> {
            starting = false;
            AdConfigResponse result = response == null ? null
                    : new Gson().fromJson(response.toString(), AdConfigResponse.class);
            if (result == null || result.getStatus() != 0 || result.getModel() == null) {
                notifyResult(result == null ? null : result.getMsg());
                return;
            }
            configModel = result.getModel();
            AdManager.init(context, getAppName(), String.valueOf(configModel.getAppId()), config.isEnabled());
            sdkReady.set(true);
            notifyResult(null);
        }, error -> {
            starting = false;
            notifyResult(error == null ? null : error.getMessage());
        });
    }

    private void notifyResult(String error) {
        List<InitCallback> pending = new ArrayList<>(callbacks);
        callbacks.clear();
        for (InitCallback callback : pending) {
            if (sdkReady.get()) {
                callback.onInitSuccess();
            } else {
                callback.onInitFailed(error);
            }
        }
    }

    /** Adds a start listener; a listener added after a successful start is answered at once. */
    public void registerCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }
        if (sdkReady.get()) {
            callback.onInitSuccess();
        } else {
            callbacks.add(callback);
        }
    }

    /** Answers whether the SDK is ready. */
    public void checkAllowed(BooleanCallback callback) {
        callback.onResult(sdkReady.get());
    }

    /** The start settings, or null when the SDK has not been started in this process. */
    public AdConfig2 checkSdkInitializeState() {
        return config;
    }

    public AtomicBoolean getSdkReady() {
        return sdkReady;
    }

    public Context getContext() {
        return context;
    }

    public AdConfigResponse.AdConfigModel getConfigModel() {
        return configModel;
    }

    /** The signed-in user as the server last answered it; null when signed out. */
    public UserInfoBean getCurrentAd() {
        return currentAd;
    }

    public void setCurrentAd(UserInfoBean currentAd) {
        this.currentAd = currentAd;
    }

    /** Pangle's ad manager; null until the SDK is ready. */
    public TTAdManager getAdManager() {
        if (!sdkReady.get()) {
            return null;
        }
        if (adManager == null) {
            adManager = new TTAdManager();
        }
        return adManager;
    }

    /** Reports an ad event of the given ad type on the given network. */
    public void reportEvent(String adNetwork, int adType) {
        AdReportBuilder.create()
                .platform(adNetwork)
                .paramValue(String.valueOf(adType))
                .className(AdSdkManager.class.getSimpleName())
                .methodName("reportEvent")
                .report();
    }

    public String getDeviceId() {
        if (AppUtils2.isNullOrEmpty(deviceId) && context != null) {
            deviceId = AppUtils2.getOrCreateDeviceId(context);
        }
        return deviceId;
    }

    /** The app ships no OAID provider, so there is none to give. */
    public String getOaid() {
        return "";
    }

    /** The signed-in user's token. */
    public String getToken2() {
        return currentAd == null || currentAd.getExt() == null ? null : currentAd.getExt().getToken();
    }

    /** The signed-in user's id. */
    public String getAdId() {
        return currentAd == null || currentAd.getModel() == null ? null : currentAd.getModel().getId();
    }

    public String getConfigAppId() {
        return config == null ? null : config.getAppKey();
    }

    public String getAppName() {
        return config == null ? null : config.getName();
    }

    public String getChannel() {
        return config == null ? null : config.getLabel();
    }

    public String getVersionTag() {
        return config == null ? null : config.getTitle();
    }

    public String getAppSecret() {
        return config instanceof SdkConfig ? ((SdkConfig) config).getSdkSecret() : null;
    }

    /** The SDK key, appended to the data a request signature covers. */
    public String getSdkName() {
        return config instanceof SdkConfig ? ((SdkConfig) config).getSdkKey() : null;
    }

    public String getServerUrl() {
        return config instanceof SdkConfig ? ((SdkConfig) config).getServerUrl() : null;
    }

    /** The app id the server's ad config names. */
    public String getCachedAppId() {
        return configModel == null ? "" : String.valueOf(configModel.getAppId());
    }

    /** The channel the server's ad config names. */
    public String getChannelId() {
        return configModel == null ? "" : configModel.getChannel();
    }

    /** The host app's settings as the SDK sees them. */
    public class HostConfig {
        public String getUserId() {
            return getAdId();
        }

        public boolean isDebug() {
            return config.isEnabled();
        }

        /** True when the host's channel is one of the configured codes. */
        public boolean isEnabled() {
            Set<String> codes = config.getTags();
            return codes != null && codes.contains(getChannel());
        }

        /** The host app's package name. */
        public String getHostValue() {
            return config instanceof SdkConfig ? ((SdkConfig) config).getPackageName() : null;
        }
    }
}
