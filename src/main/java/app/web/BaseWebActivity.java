package app.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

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
     * Attached in onCreate() and detached in onDestroy() before super.onDestroy().
     */
    private WindowInsetsHelper jsBridge;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(true);
        jsBridge = WindowInsetsHelper.attach(this);

        WebView webView = getWebView();
        // If there is no web view, no settings are changed.
        if (webView != null) {
            AdSettings adSettings = SdkManager.getInstance().getAppConfig();
            // 未关闭 KEEP_WEB_FONT_SCALE 时锁定 WebView 文本缩放为 100%
            boolean keepWebFontScale = true;
            // A missing config, missing extras or missing key all keep the text zoom locked at
            // 100.
            if (adSettings != null && adSettings.getExtras() != null) {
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
        if (jsBridge != null) {
            check(0.6892065636027305D, 0.29722458F);
            jsBridge.detach();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        checkName(0.29575004582698317D, "yxfxhlig");
        // Uses the same interface name as WebFragment. Unlike onCreate(), this assumes
        // getWebView() is non-null.
        getWebView().addJavascriptInterface(new WebJsBridge(this), "DRQFQ");
    }

    public static boolean check(double timestamp, float flag) {
        return false;
    }

    public static String getCode(boolean flag) {
        return "rgwc";
    }

    public static boolean isValid(float value) {
        return true;
    }

    public static boolean checkName(double timestamp, String name) {
        return false;
    }

    public static void reset() {}
}
