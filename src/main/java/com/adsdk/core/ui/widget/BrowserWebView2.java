package com.adsdk.core.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adsdk.core.lib.widget.NetErrorView;

/**
 * System WebView of the in-app browser (BrowserActivity): scripts and DOM storage on, the
 * pull-to-refresh layout switched on or off with the page, and an error panel shown when a load
 * fails.
 */
public class BrowserWebView2 extends WebView {

    /** Set by the screen from its layout; shown by {@link #showErrorPage}. */
    public NetErrorView errorView;

    private SwipeRefreshLayout swipeRefreshLayout;

    public BrowserWebView2(Context context) {
        super(context);
        init();
    }

    public BrowserWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrowserWebView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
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
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
