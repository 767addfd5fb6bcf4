package ads;

import android.app.Activity;

import ads2.FullScreenAd;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/**
 * Reward video of a network the tree has no loader for: every request is answered with a load error,
 * and the caller falls back as on any failed load.
 */
public class NoFullScreenLoader extends AdController implements FullScreenAd {

    private final int code;
    private final String network;

    public NoFullScreenLoader(AdRequest adRequest, AdInfo adInfo, String tag, Activity activity, int code, String network) {
        super(adRequest, adInfo, tag, activity, false);
        this.code = code;
        this.network = network;
    }

    @Override
    public void loadFullScreenAd(FullScreenAdCallback callback) {
        callback.onAdError(code, "no " + network + " reward video loader in this build", getAdConfig().getChannel(), getTag());
    }

    @Override
    public void showFullScreenAd(FullScreenAdCallback callback, boolean showAd) {
        loadFullScreenAd(callback);
    }
}
