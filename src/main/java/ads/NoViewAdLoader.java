package ads;

import android.app.Activity;
import android.view.ViewGroup;

import ads2.ViewAdLoader;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/**
 * Interaction ad of a network the tree has no loader for: every request is answered with a load
 * error, and the caller falls back as on any failed load.
 */
public class NoViewAdLoader extends AdController implements ViewAdLoader {

    private final int code;
    private final String network;

    public NoViewAdLoader(AdRequest adRequest, AdInfo adInfo, Activity activity, int code, String network) {
        super(adRequest, adInfo, activity, false);
        this.code = code;
        this.network = network;
    }

    @Override
    public void showAd(ViewGroup adView, ViewAdCallback callback) {
        callback.onError(code, "no " + network + " interaction loader in this build");
    }

    @Override
    public void destroy2() {
    }
}
