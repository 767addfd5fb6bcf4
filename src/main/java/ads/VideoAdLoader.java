package ads;

import android.app.Activity;

import ads2.VideoAdController;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/**
 * Full-screen video of channel 0 (Pangle). The tree has no loader for this network and format, so every request is answered
 * with a load error (code 1500) and the caller falls back as on any failed load.
 */
public class VideoAdLoader extends AdController implements VideoAdController {

    private static final int CODE = 1500;
    private static final String NO_LOADER = "no Pangle full-screen video loader in this build";

    public VideoAdLoader(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
    }

    @Override
    public void showVideo(VideoAdCallback callback) {
        callback.onError(CODE, NO_LOADER);
    }

    @Override
    public void preloadVideo(VideoAdCallback callback, boolean flag) {
        showVideo(callback);
    }
}
