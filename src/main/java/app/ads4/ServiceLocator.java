/*
 * Holds one shared instance of each service type in static fields, created once when the class
 * initializes, and hands them out through getters. The getters never create or replace instances,
 * so every caller gets the same objects. The field names do not match the types they hold, so go
 * by the declared types.
 */
package app.ads4;

import ads.UserAccount;
import ads.ActivityLauncher;

import ads2.AdFactory;
import ads2.DownloadHandler;
import ads2.UserService;

import app.ad.service.AdManager;
import app.ad.service.RewardServiceImpl;

import app.update.core.DefaultUpdateChecker;
import app.update.core.UpdateChecker;

public class ServiceLocator {
    /**
     * Holds the UserService, created as a UserAccount.
     */
    private static  UserService configStore;
    /**
     * Holds the DownloadHandler, created as an ActivityLauncher.
     */
    private static  DownloadHandler networkClient;
    /**
     * This field initializer runs before the static block, because static initializers execute in
     * textual order.
     */
    private static  AdFactory cacheHandler = new ads.AdFactory();
    /**
     * Holds the UpdateChecker, created as a DefaultUpdateChecker.
     */
    private static  UpdateChecker apiHelper;
    /**
     * Holds the AdManager, created as a RewardServiceImpl.
     */
    private static  AdManager appContext;


    public ServiceLocator()
    {
        super();
    }
    static {
        ServiceLocator.hashString("lmac");
        ServiceLocator.configStore = new UserAccount();
        ServiceLocator.networkClient = new ActivityLauncher();
        ServiceLocator.buildKey(0.5484066f,0.85425246f);
        ServiceLocator.apiHelper = new DefaultUpdateChecker();
        ServiceLocator.appContext = new RewardServiceImpl();
    }

    public static DownloadHandler getNetworkClient() {
        return networkClient;
    }

    public static AdFactory getCacheHandler() {
        return cacheHandler;
    }

    public static UpdateChecker getApiHelper() {
        return apiHelper;
    }

    public static AdManager getAppContext() {
        return appContext;
    }

    public static UserService getConfigStore() {
        return configStore;
    }
    
    public static String buildKey(float st,float ft) {
        return "";
    }
    
    public static String buildToken(long vl,float ft) {
        return "";
    }
    
    public static int hashString(String str) {
        return 2123807170;
    }
}
