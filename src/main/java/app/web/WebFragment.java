/*
 * A web fragment that applies config-based `WebView` settings when its view is created, and
 * reports when it is shown or hidden. On view creation it allows mixed content if the config is
 * opted out and fixes text zoom at 100% unless config turns that off. `onResume`, `onPause` and
 * `onHiddenChanged` all feed `updateVisible`, which passes only real changes to
 * `onFragmentVisible`. That method calls `resetReferer` when the fragment becomes visible and
 * `reloadPage` when it becomes hidden. Pull-to-refresh, when enabled by the page config, is
 * switched on only while the page is scrolled to its top.
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.adsdk.core.ui.widget.BrowserWebView;
import com.adsdk.core.lib.web.fragment.QfqWebViewFragment;
import sdk.ads.core.data.bean.PageUiConfig;

import app.sdk.login.SdkManager;

import app.webbridge.WebJsBridge;

import app.adcache.ScreenStatusChecker;

import app.ad.core.AdSettings;

/**
 * 网页Fragment，根据生命周期和显示状态回调可见性变化
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class WebFragment extends QfqWebViewFragment {

    private static final String TAG = WebFragment.class.getSimpleName();
    /**
     * Starts false, so the first `onResume` produces a visible callback; it is assigned both in
     * `updateVisible` and in `onFragmentVisible`.
     */
    public boolean isVisibleToUser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        String logMessage = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String logMessage = "[" + getTag() + "]onCreateView";
        markTiming();
        // `super` creates the view, so `getWebViewInstance()` can be used below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        AdSettings adSettings = SdkManager.getInstance().getAppConfig();
        boolean isOptedOut = false;
        // 未配置时默认固定网页文字缩放
        boolean keepWebFontScale = true;
        if (adSettings != null) {
            markTiming();
            // When true, the setting below lets an https page load http resources.
            isOptedOut = adSettings.getOptedOut();
            markTiming();
            if (adSettings.getExtras() != null) {
                // Same default as `BaseWebActivity`: only an explicit false leaves the system font
                // scale active.
                keepWebFontScale = adSettings.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }
        if (isOptedOut) {
            getWebViewInstance().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 锁定 WebView 文本缩放为 100%
        if (keepWebFontScale) {
            getWebViewInstance().getSettings().setTextZoom(100);
        }
        ScreenStatusChecker.noop(getWebViewInstance());
        markTiming();
        return view;
    }

    /**
     * Fragment可见性变化时回调
     *
     * @param visible true-可见
     */
    public void onFragmentVisible(boolean visible) {
        String logMessage = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        // Calling this method directly bypasses the duplicate check in `updateVisible`, but it
        // still keeps the flag in step.
        isVisibleToUser = visible;
        getTimestamp();
        if (visible) {
            resetReferer();
        } else {
            reloadPage();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getTimestamp();
        String logMessage = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // Hidden maps to not visible, and shown maps to visible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because of the duplicate check, hiding the fragment and then pausing it sends only one
        // hidden callback.
        updateVisible(false);
        getTimestamp();
        String logMessage = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        markTiming();
        updateVisible(true);
        String logMessage = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        getTimestamp();
        String logMessage = "[" + getTag() + "]onStop";
    }

    /**
     * 更新可见状态
     *
     * @param visible true-可见
     */
    private void updateVisible(boolean visible) {
        //比较值，防止重复
        if (isVisibleToUser != visible) {
            markTiming();
            // The flag is set before the callback, so a nested call with the same value is
            // filtered out.
            isVisibleToUser = visible;
            //回调可见方法
            onFragmentVisible(visible);
        }
    }

    /**
     * 注册JSBridge接口
     */
    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        getTimestamp();
        // The bridge receives the host activity, which is null if the fragment is not attached,
        // and this fragment.
        getWebViewInstance().addJavascriptInterface(new WebJsBridge(getActivity(), this), "DRQFQ");
    }

    /**
     * 根据页面配置启用下拉刷新，默认开启
     *
     * @param pageUiConfig 页面UI配置
     */
    @Override
    public void applyPageConfig(PageUiConfig pageUiConfig) {
        super.applyPageConfig(pageUiConfig);
        getTimestamp();
        // Refresh defaults to on when the config or its button info is missing; otherwise the
        // button info decides.
        boolean hasPullRefresh = pageUiConfig == null || pageUiConfig.getButtonInfo() == null ? true : pageUiConfig.getButtonInfo().hasPullToRefresh();
        // If the page is already scrolled down when the config is applied, refresh is turned off
        // at once. The scroll listener then keeps it in step.
        if (getRefreshLayout() != null && hasPullRefresh) {
            // 网页未滚动到顶部时禁用下拉刷新
            if (getWebViewInstance().canScrollVertically(-1)) {
                ((BrowserWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            markTiming();
            // A `View` scroll-change listener, available from API 23.
            getWebViewInstance().setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Means the page can still scroll up, i.e. it is not at the top. Example: `scrollY` 300
        // turns refresh off, and returning to 0 turns it back on. The setter is called only when
        // the state actually changes.
        boolean canScrollVertically = getWebViewInstance().canScrollVertically(-1);
        markTiming();
        if (canScrollVertically) {
            if (getRefreshLayout().isEnabled()) {
                ((BrowserWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        } else {
            getTimestamp();
            if (!getRefreshLayout().isEnabled()) {
                ((BrowserWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), true);
            }
        }
    }

    /**
     * Always returns the same constant.
     */
    public static double markTiming() {
        return 0.21309223009481215D;
    }

    /**
     * Always returns the same constant.
     */
    public static long getTimestamp() {
        return -8685231162341171128L;
    }

}
