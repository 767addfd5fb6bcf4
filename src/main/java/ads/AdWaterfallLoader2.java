package ads;

import android.app.Activity;

import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/** Reward video of channel 2 (TopOn): the tree has no loader for it (load error 12400). */
public class AdWaterfallLoader2 extends NoFullScreenLoader {

    public AdWaterfallLoader2(AdRequest adRequest, AdInfo adInfo, String tag, Activity activity) {
        super(adRequest, adInfo, tag, activity, 12400, "TopOn");
    }
}
