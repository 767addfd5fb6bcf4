package ad.overlay;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.model.AdInfo;
import ads2.SplashAd;
import app.adcache.ScreenUtils2;
import app.core.ads.launcher.AdLauncher;

/**
 * A banner ad a web page asks for, laid over the page at the page's position (posX, posY and the
 * side margin, in dp). The ad loads when the listener is set.
 */
public class BannerAdView extends FrameLayout {
    private final Activity activity;
    private final AdInfo adInfo;

    public BannerAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        setLayoutParams(OverlayParams.of(activity, adInfo));
    }

    public void setListen(SplashAd.SplashAdCallback callback) {
        AdLauncher.loadBannerAd(activity, adInfo.adCode, this, callback);
    }

    /** Layout parameters placing an overlay ad at the web page's position. */
    static class OverlayParams {
        static FrameLayout.LayoutParams of(Activity activity, AdInfo adInfo) {
            int margin = ScreenUtils2.dpToPx(activity, adInfo.margin);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils2.getScreenWidth(activity) - 2 * margin, LayoutParams.WRAP_CONTENT);
            params.leftMargin = ScreenUtils2.dpToPx(activity, adInfo.posX) + margin;
            params.topMargin = ScreenUtils2.dpToPx(activity, adInfo.posY);
            return params;
        }
    }
}
