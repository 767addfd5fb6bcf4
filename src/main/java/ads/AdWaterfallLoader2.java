package ads;

import android.app.Activity;

import ads2.FullScreenAd;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/**
 * Reward video of channel 2 (TopOn). The tree has no loader for this network and format, so every request is answered
 * with a load error (code 12400) and the caller falls back as on any failed load.
 */
public class AdWaterfallLoader2 extends AdController implements FullScreenAd {

    private static final int CODE = 12400;
    private static final String NO_LOADER = "no TopOn reward video loader in this build";

    public AdWaterfallLoader2(AdRequest adRequest, AdInfo adInfo, String tag, Activity activity) {
        super(adRequest, adInfo, tag, activity, false);
    }

    @Override
    public void loadFullScreenAd(FullScreenAdCallback callback) {
        callback.onAdError(CODE, NO_LOADER, getAdConfig().getChannel(), getTag());
    }

    @Override
    public void showFullScreenAd(FullScreenAdCallback callback, boolean showAd) {
        loadFullScreenAd(callback);
    }
}
