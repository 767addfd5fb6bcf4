package jsapi;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import ad.callbacks.VideoCallback;
import app.bridge.FenmeNixBridge;
import app.core.ads.launcher.AdLauncher;

/**
 * The in-app browsers' ad bridge: plays the video ad a reward dialog asks for (type 5 full screen,
 * any other type reward video) and tells the host how it ended: finished when it paid out, closed
 * otherwise.
 */
public class JsBridge {

    private FenmeNixBridge host;

    public JsBridge(FenmeNixBridge host) {
        this.host = host;
    }

    public void setHost(FenmeNixBridge host) {
        this.host = host;
    }

    @JavascriptInterface
    public void showVideoAdWithType(int type, String code, String extra) {
        Activity activity = host.getActivity3();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> AdLauncher.loadVideoByType(activity, type, code, new VideoCallback() {
            @Override
            public void onResponse(boolean success, String responseData) {
                if (success) {
                    host.onFinish();
                } else {
                    host.onClose();
                }
            }

            @Override
            public void onVideoSkip() {
            }
        }));
    }
}
