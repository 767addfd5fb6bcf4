package ads;

import android.app.Activity;
import android.view.ViewGroup;

import ads2.BannerLoader;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/**
 * Feed ad of channel 1 (GroMore). The tree has no loader for this network and format, so every request is answered
 * with a load error (code 11200) and the caller falls back as on any failed load.
 */
public class AppConfig extends AdController implements BannerLoader {

    private static final int CODE = 11200;
    private static final String NO_LOADER = "no GroMore feed loader in this build";

    public AppConfig(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
    }

    @Override
    public void bindView(ViewGroup container, BannerListener listener) {
        listener.onError(CODE, NO_LOADER);
    }

    @Override
    public void show(ViewGroup container, BannerListener listener, boolean flag) {
        bindView(container, listener);
    }

    @Override
    public void dispose() {
    }
}
