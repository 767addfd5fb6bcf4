package ads;

import android.app.Activity;

import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/** Reward video of channel 3 (vivo): the tree has no loader for it (load error 2400). */
public class FullScreenAdAdapter extends NoFullScreenLoader {

    public FullScreenAdAdapter(AdRequest adRequest, AdInfo adInfo, String tag, Activity activity) {
        super(adRequest, adInfo, tag, activity, 2400, "vivo");
    }
}
