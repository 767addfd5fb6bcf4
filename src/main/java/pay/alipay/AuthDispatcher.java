/*
 * Single entry point that implements the same provider interface and forwards each call to the
 * provider ProviderCache.obtain returns for the given index. applySdkInfo always targets slot 2,
 * and a call whose slot yields null is dropped without invoking the listener.
 */
package pay.alipay;

import android.app.Activity;

import app.ads3.AdProvider;
import app.core4.ProviderCache;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 授权入口
 **/
public class AuthDispatcher implements AdProvider {
    private static AuthDispatcher instance;

    private AuthDispatcher() {

    }

    /**
     * Creates the shared instance on first use, taking the class lock only while it is still null.
     */
    public static AuthDispatcher getInstance() {
        if (instance == null) {
            synchronized (AuthDispatcher.class) {
                if (instance == null) {
                    instance = new AuthDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void requestAd(Activity activity, String s, int index, Callback listener) {
        AdProvider provider = ProviderCache.obtain(index);
        if (provider != null) {
            provider.requestAd(activity, s, index, listener);
        }
    }

    @Override
    public void applySdkInfo(QfqSdkInfo sdkInfo) {
        AdProvider provider = ProviderCache.obtain(2);
        if (provider != null) {
            provider.applySdkInfo(sdkInfo);
        }
    }

    @Override
    public void showAd(Activity activity, String s, int index, Callback listener) {
        AdProvider provider = ProviderCache.obtain(index);
        if (provider != null) {
            provider.showAd(activity, s, index, listener);
        }
    }

    @Override
    public void preloadAd(Activity activity, String s, int index) {
        AdProvider provider = ProviderCache.obtain(index);
        if (provider != null) {
            provider.preloadAd(activity, s, index);
        }
    }
}
