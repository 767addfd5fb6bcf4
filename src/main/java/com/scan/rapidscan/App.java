/*
 * Gives the shared start-up the ad settings built from AppConfig, the tools to set up at launch,
 * and the activity class it asks for as the main one.
 */
package com.scan.rapidscan;

import app.ad.core.AdSettings;
import app.config11.AppConfig;
import app.identify.FunctionConfig;
import app.identify.HistoryManager;
import app.identify.ShortcutHelper;
import app.startup.BaseApplication;
import app.web.BaseWebActivity;

/**
 * The app's Application: its settings, and the components the shared start-up leaves to it.
 */
public class App extends BaseApplication {

    @Override
    public AdSettings createConfig() {
        // Sandbox and opted-out both follow the debug flag, so a debug build turns both on and a
        // release build turns neither on.
        return new AdSettings.AdSettingsBuilder()
                .withFallbackName(AppConfig.APP_ID)
                .withChannel(AppConfig.APP_NAME)
                .withAppKey(AppConfig.API_KEY)
                .withUrl(AppConfig.SIGNATURE_HASH)
                .withSandbox(AppConfig.DEBUG)
                .withOptedOut(AppConfig.DEBUG)
                .withReady(true)
                .build();
    }

    @Override
    public void initComponents() {
        // History is set up first, then the feature config is loaded, then the dynamic launcher
        // shortcuts are added.
        HistoryManager.getInstance().init(this);
        FunctionConfig.getInstance().loadConfig();
        ShortcutHelper.getInstance().addDynamicShortcuts(this);
    }

    @Override
    public Class getMainActivityClass2() {
        return BaseWebActivity.class;
    }

    @Override
    public void initAnalytics() {
    }
}
