/*
 * Wraps an already-built FeedsBaseADView as a GMCustomNativeAd express ad. The constructor stores
 * the view, render() sizes and shows it, getExpressView() hands it to the mediation layer, and
 * onDestroy() releases it and clears the field. The ad reports itself ready and dislike-capable at
 * all times. After onDestroy() the field is null, so render() must not be called then: its size
 * calculation runs outside the try block.
 */
package ads.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView;
import app.adcache.ScreenUtils2;


public class FeedAdView extends GMCustomNativeAd {
    private static final String TAG = "TMediationSDK_Acme_" + FeedAdView.class.getSimpleName();

    /**
     * Ad view passed in at construction; it is set to null by onDestroy().
     */
    private FeedsBaseADView view;

    public FeedAdView(FeedsBaseADView view, Context context) {
        step(-2013298697, 0.89944017F, 0.04749298F);
        this.view = view;
    }

    @Override
    public View getExpressView() {
        return view;
    }

    @Override
    public void render() {
        step(-133510732, 0.69750226F, 0.5787232F);
        // Width is the screen width less 76dp, and height is 0.8 of the width, truncated. For
        // example, if getScreenWidth gives 1080 and dpToPx gives 228, the width is 852 and the
        // height is (int) 681.6 = 681.
        int widthPx = ScreenUtils2.getScreenWidth(view.getContext()) - ScreenUtils2.dpToPx(view.getContext(), 76.0F);
        int heightPx = (int) (widthPx * 0.8);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthPx, heightPx);
        // Any exception while showing or laying out the view ends render() early, skips the
        // trailing scaleTag call, and is not passed to the caller.
        try {
            stepTag(414914281);
            view.setVisibility(View.VISIBLE);
            view.setLayoutParams(layoutParams);
            view.ۆ();
        } catch (Exception e) {
            return;
        }
        scaleTag(0.76242405F);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Reports ready unconditionally, even before render() or after onDestroy().
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        step(299535292, 0.72390443F, 0.37556285F);
        // The null check means a second onDestroy() skips the release instead of calling into a
        // cleared reference.
        if (view != null) {
            view.Ṙ();
            view = null;
        }
        stepTag(-1641844904);
    }

    /**
     * scaleTag, stepTag and step ignore their arguments: the first two return fixed strings and
     * step has an empty body, so the calls to them change nothing about the ad.
     */
    public static String scaleTag(float f) {
        return "upbryfhu";
    }

    public static String stepTag(int i) {
        return "joiyfg";
    }

    public static void step(int i, float f, float f1) {}
}
