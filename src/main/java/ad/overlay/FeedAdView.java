package ad.overlay;

import android.app.Activity;

import ad.model.AdInfo;
import ads2.BannerLoader;

/**
 * A feed ad a web page asks for over itself (loadAdvertViewInPos): placed at the page's posX/posY
 * with its horizontal margin (dp), loaded when the listener is set.
 */
public class FeedAdView extends app.core.widget.FeedAdView {

    private final AdInfo adInfo;

    public FeedAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.adInfo = adInfo;
        BannerAdView.place(this, adInfo);
    }

    public void setListen(BannerLoader.BannerListener listener) {
        setListener(listener);
        setAdCode(adInfo.adCode);
    }
}
