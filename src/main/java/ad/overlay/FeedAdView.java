package ad.overlay;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.model.AdInfo;
import ads2.AdSdk;
import ads2.BannerLoader;
import app.ad.service.AdHelper;
import sdk.ads.core.data.bean.AdRequest;

/**
 * A feed ad a web page asks for, laid over the page at the page's position (as BannerAdView).
 * The ad loads when the listener is set.
 */
public class FeedAdView extends FrameLayout {
    private final Activity activity;
    private final AdInfo adInfo;

    public FeedAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        setLayoutParams(BannerAdView.OverlayParams.of(activity, adInfo));
    }

    public void setListen(BannerLoader.BannerListener listener) {
        AdRequest request = new AdRequest.Builder().adCode(adInfo.adCode)
                .adViewAcceptedSize(getLayoutParams().width, 0).userId(AdHelper.getChannel()).build();
        BannerLoader loader = AdSdk.getAdFactory().createRewardVideoAd(request, activity);
        if (loader == null) {
            listener.onError(404, "no adloader");
            return;
        }
        loader.bindView(this, listener);
    }
}
