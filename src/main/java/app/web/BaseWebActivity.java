/*
 * A web screen that extends `BrowserActivity` with page-facing features driven through its
 * JavaScript bridge. On creation it attaches an insets helper (detached in `onDestroy`) and fixes
 * the text zoom at 100% unless config turns that off. It registers `WebJsBridge` so the page can
 * call back into this activity. `evaluateJs` is the single path back to the page; the WeChat bind
 * result and the ad size reports both go through it. State shared across calls covers the
 * back-handling flag, the two bind-flow flags, and the one banner and one feed ad view currently
 * overlaid on the content root.
 */
package app.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import ad.model.AdInfo;
import ad.overlay.BannerAdView;
import ad.overlay.FeedAdView;
import ads2.BannerLoader;
import ads2.SplashAd;
import app.adcache.ToastHelper;
import wechat.BooleanLiveState;

import ixnorio.dlq7.jxyqtckk3.ombks6.browser.BrowserActivity;

import app.sdk.login.SdkManager;

import app.adcache.ScreenStatusChecker;
import app.adcache.WindowInsetsHelper;

import app.ad.core.AdSettings;

import app.webbridge.WebJsBridge;

/**
 * 网页基类
 */
public class BaseWebActivity extends BrowserActivity {

    /**
     * Attached in `onCreate` and detached in `onDestroy` when present.
     */
    private WindowInsetsHelper insetsHelper;

    /** True while the page handles back itself. */
    private boolean pageHandlesBack;

    /**
     * While true, further bind requests are ignored; cleared only after a result has been
     * delivered to the page.
     */
    private boolean bindInProgress;
    /**
     * Marks that the next value from `BooleanLiveState` is the one delivered on registering, which
     * `notifyBindResult` skips.
     */
    private boolean bindRequested;
    /**
     * At most one banner and one feed view are held; each new request for that type removes the
     * current one first.
     */
    private View bannerAdView;
    private View feedAdView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(true);
        insetsHelper = WindowInsetsHelper.attach(this);

        // When there is no `WebView`, the setup below is skipped.
        WebView webView = getWebView();
        if (webView != null) {
            AdSettings adSettings = SdkManager.getInstance().getAppConfig();
            // 未关闭 KEEP_WEB_FONT_SCALE 时锁定 WebView 文本缩放为 100%
            boolean keepWebFontScale = true;
            if (adSettings != null && adSettings.getExtras() != null) {
                // With no config or no extras, the default stays true; only an explicit false
                // leaves the page following the system font scale.
                keepWebFontScale = adSettings.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
            if (keepWebFontScale) {
                webView.getSettings().setTextZoom(100);
            }

            ScreenStatusChecker.noop(webView);
        }

        check(0.6026381721836467D, 0.14664358F);
    }

    @Override
    public void onDestroy() {
        if (insetsHelper != null) {
            check(0.6892065636027305D, 0.29722458F);
            insetsHelper.detach();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        checkName(0.29575004582698317D, "yxfxhlig");
        // The bridge receives this activity, so the page can reach the public methods below;
        // `getWebView()` is not null-checked here.
        getWebView().addJavascriptInterface(new WebJsBridge(this), "DRQFQ");
    }

    /** Runs a "javascript:" url on the page; other strings are ignored. */
    public void evaluateJs(String js) {
        WebView webView = getWebView();
        // Only a non-empty string starting with "javascript:" is run; anything else is dropped
        // silently.
        if (webView == null || TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            return;
        }
        // Posted to the `WebView`'s thread, because `loadUrl` must run there, while calls arriving
        // through a JavaScript interface come on a different thread.
        webView.post(() -> webView.loadUrl(js));
    }

    /** The page handles back itself from now on (registerOnBackPressedListen). */
    public void triggerLiteReload() {
        // Until `notifyLiteRewardDone` runs, `onBackPressed` does nothing.
        pageHandlesBack = true;
    }

    /** The page has finished its back handling (onBackPressedFinished): the screen closes. */
    public void notifyLiteRewardDone() {
        // The flag is cleared first, so the following `onBackPressed` reaches `super` and the
        // screen closes.
        pageHandlesBack = false;
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (pageHandlesBack) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Waits for the WeChat bind result and hands it to the page: bindWechatResult(0|1) by
     * default, afterBindAuthPlatform("0|1","") or callback({"result":"0|1"}) when named.
     */
    public void bindWechat(String callback) {
        // A second request while one is pending returns at once and gets no answer of its own.
        if (bindInProgress) {
            return;
        }
        bindInProgress = true;
        bindRequested = true;
        // If binding is already true, success is reported immediately; `bindRequested` is reset
        // first so that `notifyBindResult` does not skip it.
        if (!BooleanLiveState.getInstance().getValue()) {
            BooleanLiveState.getInstance().removeObserver(this);
            BooleanLiveState.getInstance().observe(this, isSuccess -> notifyBindResult(callback, isSuccess));
        } else {
            bindRequested = false;
            notifyBindResult(callback, true);
        }
    }

    private void notifyBindResult(String callback, Boolean isSuccess) {
        // The first value is the one the observer is delivered on registering, not the result.
        if (bindRequested) {
            bindRequested = false;
            return;
        }
        // A null value counts as failure.
        boolean success = isSuccess != null && isSuccess;
        if (success) {
            ToastHelper.showToast(this, "微信绑定成功");
        }
        // Example: with callback null, empty or "bindWechatResult", success runs
        // `javascript:bindWechatResult(1)`. "afterBindAuthPlatform" with failure runs
        // `afterBindAuthPlatform("0","")`. Any other name, such as `onBind`, receives the JSON
        // quoted as a string: `onBind("{\"result\":\"1\"}")`.
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(callback)) {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success ? "1" : "0", ""));
        } else {
            JSONObject result = new JSONObject();
            try {
                result.put("result", success ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(result.toString())));
        }
        // This ends the flow and clears `bindInProgress`, so a later `bindWechat` call can start a
        // new one.
        BooleanLiveState.getInstance().removeObserver(this);
        bindInProgress = false;
    }

    /**
     * Shows or removes the banner or feed ad the page placed (loadAdvertViewInPos /
     * closeAdvertViewInPos) over the screen, and tells the page its real size once shown.
     */
    public void handleLiteAdResult(AdInfo adInfo) {
        // Ads are added as extra children of the content root, so they sit over the page.
        ViewGroup root = findViewById(android.R.id.content);
        // Types other than "banner" and "feed" are ignored. When `closeAdvert` is true, only the
        // existing view is removed.
        if ("banner".equals(adInfo.adType)) {
            if (bannerAdView != null) {
                root.removeView(bannerAdView);
                bannerAdView = null;
            }
            if (!adInfo.closeAdvert) {
                BannerAdView view = new BannerAdView(this, adInfo);
                bannerAdView = view;
                view.setListen(new SplashAd.SplashAdCallback() {
                    @Override
                    public void onAdShow() {
                        // The size is read in a posted task rather than inside `onAdShow`, so it
                        // is taken after pending layout work.
                        view.post(() -> reportAdSize(view, adInfo));
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onTimeout() {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
                root.addView(view);
            }
        } else if ("feed".equals(adInfo.adType)) {
            if (feedAdView != null) {
                root.removeView(feedAdView);
                feedAdView = null;
            }
            if (!adInfo.closeAdvert) {
                FeedAdView view = new FeedAdView(this, adInfo);
                feedAdView = view;
                view.setListen(new BannerLoader.BannerListener() {
                    @Override
                    public void onAdShow() {
                        view.post(() -> reportAdSize(view, adInfo));
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
                root.addView(view);
            }
        }
    }

    private void reportAdSize(View view, AdInfo adInfo) {
        // The measured size is stored in the `AdInfo`, and its `toString()` output is passed as
        // the argument of the page function.
        adInfo.setRealSize(view.getWidth(), view.getHeight());
        evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean check(double timestamp, float flag) {
        return false;
    }

    /**
     * Ignores its argument and always returns the same string.
     */
    public static String getCode(boolean flag) {
        return "rgwc";
    }

    /**
     * Ignores its argument and always returns true.
     */
    public static boolean isValid(float value) {
        return true;
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean checkName(double timestamp, String name) {
        return false;
    }

    /**
     * Does nothing.
     */
    public static void reset() {}
}
