package ads;

import android.app.Activity;
import android.view.ViewGroup;

import ads2.NativeAdLoader;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/**
 * Splash ad of channel 0 (Pangle). The tree has no loader for this network and format, so every request is answered
 * with a load error (code 21100) and the caller falls back as on any failed load.
 */
public class JsonMapper extends AdController implements NativeAdLoader {

    private static final int CODE = 21100;
    private static final String NO_LOADER = "no Pangle splash loader in this build";

    public JsonMapper(AdRequest adRequest, AdInfo adInfo, String tag, Activity activity) {
        super(adRequest, adInfo, tag, activity, false);
    }

    @Override
    public void load(ViewGroup container, ViewListener listener) {
        listener.onFailed(CODE, NO_LOADER, getTag());
    }

    @Override
    public void loadInto(ViewGroup container, ViewListener listener, boolean flag) {
        load(container, listener);
    }

    @Override
    public void destroy() {
    }
}
