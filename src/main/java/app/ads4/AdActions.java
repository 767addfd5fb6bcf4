package app.ads4;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

/**
 * Page callbacks of the in-app browsers, run on their web view (system or X5): an event becomes a
 * call of the page function of that name with the body as its string argument.
 */
public final class AdActions {

    private AdActions() {
    }

    /** Calls the page function named event with body. */
    public static void sendCombined(View webView, String event, String body) {
        if (webView == null || TextUtils.isEmpty(event)) {
            return;
        }
        run(webView, "javascript:" + event + "(" + JSONObject.quote(body == null ? "" : body) + ")");
    }

    /** Tells the page the host's floating ad closed: calls its onClose(""). */
    public static void sendEmpty(View webView) {
        sendCombined(webView, "onClose", "");
    }

    /** Tells the page the host's floating ad finished: calls its onFinish(""). */
    public static void sendEmptyAndTrace(View webView) {
        sendCombined(webView, "onFinish", "");
    }

    private static void run(View webView, String js) {
        webView.post(() -> {
            if (webView instanceof android.webkit.WebView) {
                ((android.webkit.WebView) webView).loadUrl(js);
            } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
                ((com.tencent.smtt.sdk.WebView) webView).loadUrl(js);
            }
        });
    }
}
