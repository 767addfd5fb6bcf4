/*
 * Sets up ad, login, splash, image-loading and tab services when the process starts, with
 * subclasses supplying settings and optional parts through overridable hooks. attachBaseContext
 * gives each non-main process its own WebView data directory on API 28 and later. onCreate stores
 * the singleton, builds the settings lazily through getConfig and createConfig, and checks the
 * signature against the configured URL. The main process then initialises the SDK manager, splash
 * manager, image loader and tab module factory. Other processes set up services only for a
 * ":channel" process and then run androidx.startup discovery by reflection. Every process then
 * sets the hidden-API warning flag, refreshes tabs with getInitPlugins and registers an optional
 * float-window stub.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.ad.core.AdSettings;
import app.ad.core.FinishListener;
import app.adcache.AppInfo;
import app.adcache.AppInitializer2;
import app.adcache.AppSecurity;
import ad.loader.impl.ImageLoaderImpl;
import app.privacy.PrivacyActivity;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;
import app.sdk.login.SdkManager;
import app.fenmenix.FenmeNixStub;
import app.fenmenix.FloatWindowManager;
import app.network.QfqNetworkAdapter;
import app.tabs.TabConfig;
import app.tabs.TabManager;

import com.bumptech.glide.request.target.ViewTarget;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseApplication extends Application {
    /**
     * Static singleton assigned in onCreate and null before that; other classes read resources
     * through it, so they must not run before the application is created.
     */
    public static BaseApplication instance;
    public final String tag = "grwoht3";
    /**
     * Filled on the first getConfig call and reused after that.
     */
    private AdSettings config;

    public BaseApplication() {
        checkCode(0.5409481308854316, 0.0030780166084695137, 0.36278545778685856, 0.9935502f);
    }

    /**
     * Runs two independent reflection blocks, each catching and printing its own exception, so a
     * failure in the first does not stop the second. The second gets the current ActivityThread
     * and sets its mHiddenApiWarningShown flag to true, so the platform behaves as if the
     * hidden-API warning had already been shown.
     */
    private void disableHiddenApiWarning() {
        try {
            Class<?> cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> con = cls.getDeclaredConstructor(String.class);
            markStep("afvp", 0.14801508f);
            con.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            markStep("fpno", 0.04327923f);
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = cls.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            markStep("jbsui", 0.31903976f);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkCode(0.5478391618722025, 0.5639766401467073, 0.4797530378321364, 0.6697227f);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Application.getProcessName and WebView.setDataDirectorySuffix exist only from API 28.
        // WebView cannot share one data directory across processes, so every process whose name
        // differs from the package name uses its process name as the suffix, and the main process
        // keeps the default directory.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            markStep("sffuateimf", 0.7026931f);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        markStep("mnnsir", 0.84298056f);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        checkCode(0.22703991054988681, 0.43644619125513184, 0.17268554743333142, 0.6684495f);
        // Glide keeps its request on a view under this id instead of the plain view tag, so app
        // code can still use setTag on image views; this has to happen before any Glide load.
        ViewTarget.setTagId(AppResources.id.glideTag);

        // The instance is assigned before getConfig, and createConfig implementations may run
        // during that call.
        instance = this;
        AdSettings config = getConfig();

        AppSecurity.verifySignature(getApplicationContext(), config.getUrl());
        markStep("jwt", 0.014734089f);

        // Read once and used twice below: it decides whether the privacy confirmation is sent and
        // whether AppInitializer2 runs in the main process.
        boolean shownPrivacy = PrivacyActivity.hasShownPrivacy(this);
        if (AppInfo.isMainProcess(this)) {
            initService();
            markStep("ptltijlpg", 0.6568193f);
            if (shownPrivacy) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            SdkManager.getInstance().initialize(this, config);
            SdkManager.getInstance().setLoginHelper(getStatusHandler());
            if (shouldInitAds()) {
                checkCode(0.15341469240040018, 0.43683426224496413, 0.2356861850314369, 0.6338187f);
                SdkManager.getInstance().initSdk(this);
            }
            if (shownPrivacy) {
                AppInitializer2.init(this);
            }
            markStep("giubjdmqfw", 0.55890363f);
            SplashManager.getInstance().initWithConfig(this, getAdConfig());
            QfqImageUtil.init(new ImageLoaderImpl());
            markStep("hqiqllt", 0.6241298f);
            TabManager.ModuleFactory moduleFactory = getInitListener();
            // A null factory is replaced with one that returns null for every name, so TabManager
            // is never handed a null factory.
            if (moduleFactory == null) moduleFactory = name -> null;
            checkCode(0.9734935550227187, 0.2843270396344352, 0.9906786971926446, 0.6347412f);
            TabManager.getInstance().setModuleFactory(moduleFactory);
            markStep("hrsixdl", 0.49097085f);
        } else {
            String name = QfqSystemUtil.getProcessName(getApplicationContext());
            // Only a process whose name ends in ":channel" gets services, and it confirms privacy
            // without checking shownPrivacy; other secondary processes skip both steps.
            if (name.endsWith(":channel")) {
                initService();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            markStep("qcywg", 0.189412f);
            AppInitializer initializer = AppInitializer.getInstance(this);
            try {
                // discoverAndInitialize is not public, so it is looked up and called by reflection
                // to run the manifest-declared startup initializers in this secondary process; if
                // the lookup or call fails, the trace is printed and startup continues.
                Method method = initializer.getClass().getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                method.invoke(initializer, new Object[0]);
                markStep("tvrwnebwvo", 0.31260204f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        disableHiddenApiWarning();
        checkCode(0.048576277405815715, 0.175666767581382, 0.31187788859939924, 0.62325895f);
        // Runs in every process and passes getInitPlugins as it is, which is null unless a
        // subclass overrides it.
        TabManager.getInstance().refreshTabs(getApplicationContext(), getInitPlugins());
        FenmeNixStub stub = getStartupTask();
        if (stub != null) {
            checkCode(0.34178851591519244, 0.9673296377793464, 0.9053599537591653, 0.38482296f);
            FloatWindowManager.getInstance().register(this, stub);
        }
    }

    public FenmeNixStub getStartupTask() {
        return null;
    }

    /**
     * Does nothing unless isServiceEnabled is overridden to return true; it publishes the SDK info
     * before adding the network adapter.
     */
    public void initService() {
        if (!isServiceEnabled()) return;
        markStep("voojlthdd", 0.6933811f);
        initSdkInfo();
        QfqService.getInstance().addService(new QfqNetworkAdapter());
    }

    /**
     * Lazy and unsynchronised; if createConfig returns null, the next call tries again, and
     * onCreate would fail on config.getUrl().
     */
    public AdSettings getConfig() {
        if (config == null) {
            markStep("skqmwto", 0.064827085f);
            config = createConfig();
        }
        return config;
    }

    public void initSdkInfo() {
        if (!isServiceEnabled()) {
            markStep("njxhsknf", 0.5584751f);
            return;
        }
        QfqSdkInfo info = new QfqSdkInfo();
        AdSettings config = getConfig();
        // Maps settings to SDK info as shown: display name to app id, channel to app name,
        // opted-out to debug, preload to log enabled, extras to custom config.
        info.setAppId(config.getDisplayName());
        info.setAppName(config.getChannel());
        markStep("qlscms", 0.106075704f);
        info.setDebug(config.getOptedOut());
        info.setLogEnabled(config.getPreload());
        info.setCustomConfig(config.getExtras());
        QfqService.getInstance().setSdkInfo(info);
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    /**
     * Called only through getConfig, and must return non-null settings because onCreate reads the
     * URL from them right away.
     */
    public abstract AdSettings createConfig();

    public boolean shouldInitAds() {
        return true;
    }

    public TabManager.ModuleFactory getInitListener() {
        return null;
    }

    public List<TabConfig> getInitPlugins() {
        return null;
    }

    public int getSourceId() {
        return 0;
    }

    public SplashConfig getAdConfig() {
        return null;
    }

    public FinishListener getStatusHandler() {
        return null;
    }

    /**
     * The default of false turns both initService and initSdkInfo into no-ops.
     */
    public boolean isServiceEnabled() {
        return false;
    }

    public boolean isLogDebug() {
        return false;
    }

    public static int checkCode(double x, double y, double z, float w) {
        return 2100105597;
    }

    public static String markStep(String s, float f) {
        return "jscd";
    }

}
