package com.adsdk.core.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adsdk.core.lib.widget.NetErrorView;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 web view of the web tab and WebBrowserActivity: scripts on, the
 * pull-to-refresh layout switched on or off with the page, an error panel shown when a load fails,
 * and scripts run on the UI thread.
 */
public class BrowserWebView extends WebView {

    /** Set by the screen from its layout; shown by {@link #showErrorPage}. */
    public NetErrorView netErrorView;

    private SwipeRefreshLayout swipeRefreshLayout;

    public BrowserWebView(Context context) {
        super(context);
        init();
    }

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrowserWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
    }

    /** Keeps the layout and enables or disables its pull-to-refresh. */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        swipeRefreshLayout = layout;
        if (layout != null) {
            layout.setEnabled(enabled);
        }
    }

    /** Shows the error panel for a failed load and ends a running refresh. */
    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        if (netErrorView != null) {
            netErrorView.setVisibility(View.VISIBLE);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /** Runs a "javascript:" url on the UI thread; other strings are ignored. */
    public void evaluateJs(String js) {
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            return;
        }
        post(() -> loadUrl(js));
    }
}
