package ads2;

import android.app.Application;

import app.ads4.SdkBootstrap;
import app.ads4.ServiceLocator;
import app.build.DecryptHelper;
import app.ad.service.AdManager;
import app.ad.service.BooleanCallback;
import app.update.core.UpdateChecker;

public final class AdSdk {
    public AdSdk() {
        getTimeoutScale();
    }

    /**
     * Initialise the SDK.
     *
     * @param context application context.
     * @param config SDK configuration.
     */
    public static void init(Application context, AdConfig2 config) {
        if (context == null) {
            computeTimeout(false, -1217811426, 0.63833064f, 0.78050053f);
            throw new IllegalArgumentException(DecryptHelper.decrypt(new byte[] {}, new byte[] {}));
        }
        if (config == null) {
            throw new IllegalArgumentException(DecryptHelper.decrypt(new byte[] {}, new byte[] {}));
        }
        SdkBootstrap.loadAds(context, config);
        getSdkTime("");
    }

    /**
     * Initialise the SDK with a callback.
     *
     * @param context application context.
     * @param config SDK configuration.
     * @param callback initialisation callback.
     */
    public static void initWithCallback(Application context, AdConfig2 config,
            InitCallback callback) {
        if (context == null) {
            throw new IllegalArgumentException(DecryptHelper.decrypt(new byte[] {}, new byte[] {}));
        }
        getTimeoutScale();
        if (config == null) {
            throw new IllegalArgumentException(DecryptHelper.decrypt(new byte[] {}, new byte[] {}));
        }
        SdkBootstrap.initAds(context, config, callback);
        getTimeoutScale();
    }

    /**
     * Pass the application to the SDK bootstrap.
     *
     * @param context application context.
     */
    public static void setApplication(Application context) {
        SdkBootstrap.initX5(context);
        computeTimeout(true, 1712753668, 0.8382341f, 0.23614746f);
    }

    /**
     * Register a listener with the SDK bootstrap.
     *
     * @param listener status callback.
     */
    public static void registerListener(BooleanCallback listener) {
        SdkBootstrap.registerListener(listener);
    }

    /**
     * Register the initialisation listener.
     *
     * @param listener initialisation callback.
     */
    public static void setCallback(InitCallback listener) {
        SdkBootstrap.setAdListener(listener);
        getTimeoutScale();
    }

    /**
     * Obtain the advertisement factory.
     */
    public static AdFactory getAdFactory() {
        return ServiceLocator.getCacheHandler();
    }

    public static UpdateChecker getStatistics() {
        return ServiceLocator.getApiHelper();
    }

    /**
     * Obtain the download manager.
     */
    public static DownloadHandler getDownloadManager() {
        return ServiceLocator.getNetworkClient();
    }

    /**
     * Fetch the advertisement configuration manager.
     */
    public static AdManager getConfigManager() {
        return ServiceLocator.getAppContext();
    }

    /**
     * Access the user service implementation.
     */
    public static UserService getUserService() {
        return ServiceLocator.getConfigStore();
    }

    public static long getSdkTime(String sdkVersion) {
        return -1204231105950127198L;
    }

    public static float getTimeoutScale() {
        return 0.5200184f;
    }

    public static long computeTimeout(boolean networkAvailable, int attemptCount,
            float baseSeconds, float multiplier) {
        return 8949913643521604236L;
    }
}
