package ad.overlay;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.model.AdInfo;
import ads2.SplashAd;
import app.core.ads.launcher.AdLauncher;

/**
 * A banner ad a web page asks for over itself (loadAdvertViewInPos): placed at the page's
 * posX/posY with its horizontal margin (dp), loaded when the listener is set.
 */
public class BannerAdView extends FrameLayout {

    private final Activity activity;
    private final AdInfo adInfo;

    public BannerAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        place(this, adInfo);
    }

    public void setListen(SplashAd.SplashAdCallback callback) {
        AdLauncher.loadBannerAd(activity, adInfo.adCode, this, callback);
    }

    static void place(FrameLayout view, AdInfo adInfo) {
        float density = view.getResources().getDisplayMetrics().density;
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = lp.rightMargin = (int) (adInfo.margin * density);
        view.setLayoutParams(lp);
        view.setTranslationX(adInfo.posX * density);
        view.setTranslationY(adInfo.posY * density);
    }
}
