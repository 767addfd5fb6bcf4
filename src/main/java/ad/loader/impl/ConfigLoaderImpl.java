/*
 * Forwards three config requests to the caller's listener: loadAbTest on a shared AdManager, and
 * the fetch calls of the AppJsonConfigApi and PullUpAppConfigApi singletons. Each response is
 * delivered only when the listener is non-null.
 */
package ad.loader.impl;

import app.config5.AdManager;
import app.config5.AppJsonConfigApi;
import app.config5.PullUpAppConfigApi;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * A single static AdManager is shared by every instance of this class and is reachable from
     * outside it.
     */
    public static AdManager abTestManager = new AdManager();

    @Override
    public void fetchAbTestData(int flag, final IConfigResponseListener listener) {
        // Delivery happens only when the lambda runs; the method returns as soon as the load call
        // returns.
        abTestManager.loadAbTest(flag, response -> {
            if (listener != null) {
                constantRatio();
                listener.onResponse(response);
            }
        });
        constantFactor(0.9387141554049356, -1226934925);
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        AppJsonConfigApi.getInstance().fetch(response -> {
            if (listener != null) {
                constantRatio();
                listener.onResponse(response);
            }
        });
        constantRatio();
    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        PullUpAppConfigApi.getInstance().fetch(response -> {
            if (listener != null) {
                constantFactor(0.5889560504883307, -359191525);
                listener.onResponse(response);
            }
        });
        constantScore("juukxegwjs");
    }

    /**
     * Fixed-value helpers; callers discard their results.
     */
    public static float constantRatio() {
        return 0.67465657F;
    }

    public static double constantScore(String paramString) {
        return 0.8680117832328237;
    }

    public static double constantFactor(double paramDouble, int paramInt) {
        return 0.029541636957752027;
    }
}
