/*
 * Wraps a SplashAdView as a NativeAdLoader so a caller can show a splash ad in a container and
 * receive events through a ViewListener. The constructor creates the report and builds the request
 * once: position id, a 5000 timeout, app name, version name, back-url info and ad type 1. Each
 * loadInto reuses that request. loadInto rejects a null or non-visible container with code 2100.
 * Otherwise it creates a new SplashAdView whose callbacks place its view in the container and pass
 * errors, impressions, clicks, skips and time-over to the listener, and then it shows that view.
 * destroy releases the most recently created view.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads2.NativeAdLoader;

import codec.ByteDecoder;

import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdReportBuilder;

import splash.SplashAdView;
import splash.SplashAdViewListener;
import request.AdRequest;
import request.SplashAdInfo;
import app.util2.AppUtils2;

/**
 * 开屏广告
 */
public class SplashAdLoader extends AdController implements NativeAdLoader {

    /**
     * Built once in the constructor and passed to every SplashAdView this loader creates.
     */
    private AdRequest adRequest2;
    /**
     * Replaced on each loadInto call that passes the container checks. destroy and getAd both use
     * the most recently created view.
     */
    private SplashAdView splashAdView;


    public SplashAdLoader(sdk.ads.core.data.bean.AdRequest config, AdInfo adRequest, String tag, Activity activity) {
        super(config, adRequest, tag, activity, false);
        logEventCode(0.031554997F, 6208826654524119255L);
        report = AdReportBuilder.create(config, 1, getAdConfig());
        // The request must exist before loadInto runs, because loadInto passes adRequest2 to the
        // SplashAdView.
        buildRequest();
    }

    private void buildRequest() {
        String posId = getAdConfig().getAdId();
        logValue();
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder(posId);
        // 设置超时时间
        builder.setTimeout(5000);
        logValue();
        builder.setAppName(AppUtils2.getAppLabel(getActivity()));
        logTrace(0.1707700370823475, false, "");
        builder.setVersionName(AppUtils2.getVersionName(getActivity()));
        String url = ByteDecoder.decrypt(new byte[]{}, new byte[]{});
        String urlReplace = ByteDecoder.decrypt(new byte[]{}, new byte[]{});
        builder.setBackUrlInfo(new BackUrlInfo(url, urlReplace));
        logValue();
        builder.setAdType(1);
        adRequest2 = builder.build();
    }


    @Override
    public void destroy() {
        if (splashAdView != null) {
            logEventCode(0.6982314F, 6512018780618850543L);
            splashAdView.destroy();
        }
    }

    @Override
    public void load(ViewGroup viewGroup, @NonNull ViewListener listener) {
        loadInto(viewGroup, listener, false);
        logEventCode(0.15418905F, 6565257621655410867L);
    }

    @Override
    public void loadInto(ViewGroup container, @NonNull ViewListener listener, boolean z) {

        if (container == null) {
            logEventCode(0.7395054F, 4981640873284012738L);
            listener.onFailed(2100, ByteDecoder.decrypt(new byte[]{}, new byte[]{}), getTag());
            return;
        }
        // An invisible or gone container is reported and then rejected with 2100, the same code as
        // a null container.
        if (container.getVisibility() != View.VISIBLE) {
            SplashAdLoader.this.reportAction(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), ByteDecoder.decrypt(new byte[]{}, new byte[]{}), ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
            logEventCode(0.088195026F, -4585965489455441956L);
            listener.onFailed(2100, ByteDecoder.decrypt(new byte[]{}, new byte[]{}), getTag());
            return;
        }
        // Each accepted call builds a new SplashAdView with the stored request. Its callbacks
        // capture both container and listener.
        splashAdView = new SplashAdView(getActivity(), new SplashAdViewListener() {

            @Override
            public void onError(@NonNull SplashAdInfo errorInfo) {
                // SDK errors keep the SDK's own code and message instead of a loader-specific
                // code.
                listener.onFailed(errorInfo.getCode(), errorInfo.getMessage(), getTag());
                verify(-1064889157, 259080564, 0.3486451F, "");
            }

            @Override
            public void onViewReady(@NonNull View view) {
                container.removeAllViews(); // 清除之前的广告
                container.addView(view);
                verify(650696321, -1108716107, 0.12519819F, "");
            }

            @Override
            public void onAdShow() {
                // The impression includes the ad id and the view's price, turned into a string by
                // appending it to an empty string.
                listener.onImpression(getAdConfig().getAdId(), getAd(SplashAdLoader.this).getPrice() + "");
                verify(569253052, -1457141439, 0.034718096F, "");
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                verify(-1275011249, 175008131, 0.8676477F, "");
            }

            @Override
            public void onAdSkip() {
                // A skip reaches the listener as onLoaded, not as a separate event.
                listener.onLoaded();
                verify(-1909951558, 940668347, 0.67869776F, "");
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
            }

            public static boolean verify(int i, int i2, float f, String str) {
                return false;
            }
        }, adRequest2);

        logTrace(0.2753384558174107, true, "");
        // show starts the SDK's work, and the results come back through the listener created
        // above.
        splashAdView.show();
    }



    /**
     * 获取开屏广告view
     */
    public static SplashAdView getAd(SplashAdLoader adLoader) {
        // Returns null until the first loadInto call that passes the container checks.
        return adLoader.splashAdView;
    }



    public static void logEvent(String str, String str2) {
    }

    public static float logValue() {
        return 0.3607207F;
    }

    public static void logTrace(double d, boolean z, String str) {
    }

    public static int logEventCode(float f, long j) {
        return -1583194244;
    }
}
