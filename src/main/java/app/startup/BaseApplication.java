/*
 * Bootstraps the app process by wiring configuration and a fixed set of service implementations
 * into the shared ServiceManager singleton, then defers SDK setup until privacy consent is
 * granted. onCreate runs analytics setup in every process but registers services, the screen
 * provider, subclass components and the SDK callback only in the main process. Each create* method
 * is an overridable factory whose result registerServices adds to ServiceManager, and
 * initNetworkConfig must run before those additions. Subclasses supply analytics setup, component
 * setup and the main activity class.
 */
package app.startup;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.Set;

import app.ad.core.AdSettings;
import app.ad.service.AdHelper;
import app.activity2.ActivityInfoProvider;
import app.adcache.AppInfo;
import app.adcache.ConnectionHook;
import app.cache.CacheTrimmer;
import app.core3.AdNetwork;
import app.core3.AdPlatform;
import app.core3.ConfigApi;
import app.core3.JsonApi;
import app.core3.LoginProvider;
import app.core3.MixAdSdk;
import app.core3.SdkConfig2;
import app.core3.ServiceManager;
import app.core3.SettingsStore;
import app.fenmenix.FenmeNixStub;
import app.login.ApiRequester;
import app.login.ApiUrlConfig;
import app.login.ConfigPlugin;
import app.login.SdkInfoProvider;
import app.login.ThirdPartyBinder;
import app.login.UserInfoManager;
import app.login.VideoCacheManager;
import app.privacy.SplashConfig;
import request.RequestParams;
import app.sdk.login.SdkManager;
import app.util6.ScreenUtil;
import app.wxlogin.WeChatLoginActivity;
import ad.loader.adapter.MixAdAdapter;
import bridge.SdkDelegate;
import config.ConfigManager;

import vch.qqf.common.module.IQfqModule;

public abstract class BaseApplication extends app.core.BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        initAnalytics();
        // The connection hook is installed in every process, not just the main one, whenever
        // either the preload or the opted-out setting is on.
        if (getConfig().getPreload() || getConfig().getOptedOut()) {
            ConnectionHook.init(this);
        }
        if (AppInfo.isMainProcess(this)) {
            registerServices();
            ScreenUtil.setProvider(new ActivityInfoProvider());
            initComponents();
            SdkManager.getInstance().addCallback(new SdkDelegate(this));
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        CacheTrimmer.trim();
    }

    @Override
    public FenmeNixStub getStartupTask() {
        return new FenmeNixStub();
    }


    public void initNetworkConfig() {
        ServiceManager.getInstance().init(this);
        AdSettings config = getConfig();
        // Maps each AdSettings field onto RequestParams: display name to description, app key to
        // code, channel to label, opted-out to enabled, preload to visible, extras to params and
        // device id to type.
        ServiceManager.getInstance().setConfig(new RequestParams().setDescription(config.getDisplayName()).setCode(config.getAppKey()).setLabel(config.getChannel()).setEnabled(config.getOptedOut()).setVisible(config.getPreload()).setParams(config.getExtras()).setType(config.getDeviceId()));
    }

    public void registerServices() {
        // The network config is set on ServiceManager before any service is added, so services
        // registered below see it.
        initNetworkConfig();
        ServiceManager.getInstance().addService(createPushService());
        ServiceManager.getInstance().addService(createCacheService());
        ServiceManager.getInstance().addService(createUpdateService());
        ServiceManager.getInstance().addService(createPlatformAdapter());
        ServiceManager.getInstance().addService(createNetworkFactory());
        ServiceManager.getInstance().addService(createAccountService());
        ServiceManager.getInstance().addService(createRouterConfig());
        ServiceManager.getInstance().addService(createStatisticsService());
    }


    public AdNetwork createNetworkFactory() {
        return new MixAdAdapter();
    }

    public void onPrivacyChanged(boolean authorized) {
        onPrivacyChecked(authorized);
    }

    /**
     * A refusal does nothing, so SDKs start only on a true value; a later true call can still
     * start them.
     */
    private void onPrivacyChecked(boolean authorized) {
        if (authorized) {
            initializeSdks();
        }
    }


    public ConfigApi createUpdateService() {
        return new ConfigPlugin();
    }

    public void addSplashWhiteList() {
        // Adds to a shared static set, so the change is visible to every reader of
        // IQfqModule.splashWhiteList; because it is a Set, repeated calls add no duplicates.
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(WeChatLoginActivity.class.getName());
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    public MixAdSdk createAccountService() {
        return new VideoCacheManager();
    }

    public LoginProvider createStatisticsService() {
        return new ThirdPartyBinder();
    }

    public SdkConfig2 createCacheService() {
        return new SdkInfoProvider();
    }

    public JsonApi createPlatformAdapter() {
        return new ApiRequester();
    }

    public AdPlatform createRouterConfig() {
        ApiUrlConfig apiUrlConfig = new ApiUrlConfig();
        // The router config depends on the subclass's main activity class, so
        // getMainActivityClass2 must return a usable class while services are being registered.
        apiUrlConfig.setActivityClass(getMainActivityClass2());
        return apiUrlConfig;
    }

    public SettingsStore createPushService() {
        return new UserInfoManager();
    }


    public abstract void initComponents();

    public abstract Class getMainActivityClass2();

    @Override
    public SplashConfig getAdConfig() {
        // Only the storage and phone permission explanation texts are set; every other
        // SplashConfig field keeps its default.
        SplashConfig privacyConfig = new SplashConfig();
        privacyConfig.setStoragePermissionTips("存储权限说明：\n" + "用于缓存短视频资源，优化加载时长");
        privacyConfig.setPhonePermissionTips("设备信息权限使用说明：\n" + "用于设备标识码进行身份验证，以便进行个性化服务等");
        return privacyConfig;
    }

    /**
     * Runs after consent: installs the ad helper, clears the log service and config caches, then
     * whitelists the login and payment result activities for the splash screen.
     */
    public void initializeSdks() {
        AdHelper.install(this);
        ServiceManager.getLogService().clearCache();
        ConfigManager.clearCache();
        addSplashWhiteList();
    }

    @Override
    public boolean isServiceEnabled() {
        return true;
    }

    public abstract void initAnalytics();
}
