package ads;

import android.app.Activity;
import android.view.ViewGroup;

import ads2.ViewAdLoader;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/**
 * Interaction ad of channel 1 (GroMore). The tree has no loader for this network and format, so every request is answered
 * with a load error (code 11300) and the caller falls back as on any failed load.
 */
public class ViewAdAdapter2 extends AdController implements ViewAdLoader {

    private static final int CODE = 11300;
    private static final String NO_LOADER = "no GroMore interaction loader in this build";

    public ViewAdAdapter2(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
    }

    @Override
    public void showAd(ViewGroup adView, ViewAdCallback callback) {
        callback.onError(CODE, NO_LOADER);
    }

    @Override
    public void destroy2() {
    }
}
