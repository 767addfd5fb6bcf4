package ads;

import android.app.Activity;

import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/** Reward video of channel 0 (Pangle): the tree has no loader for it (load error 1400). */
public class FullScreenAdLoader extends NoFullScreenLoader {

    public FullScreenAdLoader(AdRequest adRequest, AdInfo adInfo, String tag, Activity activity) {
        super(adRequest, adInfo, tag, activity, 1400, "Pangle");
    }
}
