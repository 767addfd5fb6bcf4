// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: init
// answers success for a config naming an app id, widgets are placeholder pages naming what they
// stand for, and nothing is fetched.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new PlaceholderWidgetFactory();
    private static final IDPLiveService LIVE_SERVICE = listener ->
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(true));

    private DPSdk() {
    }

    /**
     * Reports to the config's init listener on the main thread: success when its live config names
     * an app id, else failure.
     */
    public static void init(Context context, String configFileName, DPSdkConfig config) {
        DPSdkConfig.InitListener listener = config.getInitListener();
        boolean ok = config.getAppId() != null && !config.getAppId().isEmpty();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(ok, ok ? "success" : "no app id"));
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static IDPLiveService liveService() {
        return LIVE_SERVICE;
    }
}
