package ads;

import android.app.Activity;

import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/** Interaction ad of channel 2 (TopOn): the tree has no loader for it (load error 12300). */
public class ViewAdAdapter extends NoViewAdLoader {

    public ViewAdAdapter(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, 12300, "TopOn");
    }
}
