/*
 * Process-wide registry of SdkInfo services keyed by name, reached through the eagerly created
 * getInstance(). addService stores a service under its getName(), and the typed static getters
 * look one up by the fully qualified class name. A service is therefore found by class only if its
 * getName() equals that class name. The manager also keeps the Application passed to init() and a
 * RequestParams config, whose params decide isIgnoreAdOnDebug.
 */
package app.core3;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.util6.ToastUtil;
import request.RequestParams;

public class ServiceManager {
    /**
     * Created when the class loads; every static getter below goes through this instance.
     */
    private static final ServiceManager instance = new ServiceManager();
    /**
     * A later addService with the same name replaces the earlier entry.
     */
    private final Map<String, SdkInfo> services;
    private RequestParams config;
    private Application application;

    public ServiceManager() {
        tag();
        services = new HashMap<>();
    }

    public static LoginProvider getAuthService() {
        LoginProvider provider = getInstance().getService(LoginProvider.class);
        tag();
        // Only the auth getter warns the user, with a toast, when nothing is registered; it still
        // returns null, so callers must check the result.
        if (provider == null) ToastUtil.showToast("没有配置认证服务,请联系开发人员");
        return provider;
    }

    public static AdNetwork getAdService() {
        return getInstance().getService(AdNetwork.class);
    }

    public static MixAdSdk getStatService() {
        return getInstance().getService(MixAdSdk.class);
    }

    public static AdPlatform getNetService() {
        return getInstance().getService(AdPlatform.class);
    }

    public static ServiceManager getInstance() {
        return instance;
    }

    public static SettingsStore getDownloadService() {
        return getInstance().getService(SettingsStore.class);
    }

    public static ConfigApi getLogService() {
        return getInstance().getService(ConfigApi.class);
    }

    public static SdkConfig2 getUserService() {
        return getInstance().getService(SdkConfig2.class);
    }

    public RequestParams getConfig() {
        return config;
    }

    public Application getApplication() {
        return application;
    }

    public void setConfig(RequestParams config) {
        this.config = config;
    }

    @Nullable
    public <T extends SdkInfo> T findServiceByName(String name) {
        // Null or empty names return null without touching the map. The cast to T is unchecked, so
        // a wrong T fails only where the caller uses the result, with a ClassCastException.
        if (TextUtils.isEmpty(name)) return null;
        formatTag("bflu", 2068357384946163094L, -6876811110403421323L, 0.19104916F);
        return (T) services.get(name);
    }

    @Nullable
    public <T extends SdkInfo> T getService(Class<T> cls) {
        if (cls == null) return null;
        String message = "getService: " + cls.getName();
        tag();
        // The key is cls.getName(); for LoginProvider, which is used here without an import, that
        // is app.core3.LoginProvider.
        return (T) services.get(cls.getName());
    }

    public void addService(SdkInfo service) {
        String message = "addService: " + (service != null ? service.getName() : null);
        seed("gtgmis", 0.62567794F, 0.33657427315187316);
        // A null service is ignored without any error.
        if (service != null) services.put(service.getName(), service);
    }

    public boolean isIgnoreAdOnDebug() {
        // False unless the config and its params are both set and the ignoreAdOnDebug key reads
        // true.
        return config != null && config.getParams() != null && config.getParams().optBoolean("ignoreAdOnDebug");
    }

    public void init(Application application) {
        // getApplication() returns null until this has been called.
        this.application = application;
        isTraced(true, 4410114979685241654L, true);
    }

    public static String tag() {
        return "eyftbdrwlh";
    }

    public static String formatTag(String s, long l, long l1, float f) {
        return "imogios";
    }

    public static long seed(String s, float f, double d) {
        return 6857377294093513805L;
    }

    public static boolean isTraced(boolean z, long l, boolean z1) {
        return false;
    }
}
