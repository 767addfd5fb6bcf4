package ads;

import android.app.Activity;

import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/** Interaction ad of channel 1 (GroMore): the tree has no loader for it (load error 11300). */
public class ViewAdAdapter2 extends NoViewAdLoader {

    public ViewAdAdapter2(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, 11300, "GroMore");
    }
}
