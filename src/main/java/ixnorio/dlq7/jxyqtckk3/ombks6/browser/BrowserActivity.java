/*
 * Hosts a full-screen WebView page for an ad SDK: onCreate reads the target URL and an optional
 * JSON page style, builds the layout, wires toolbar buttons and WebView clients, registers local
 * broadcast receivers and per-page callbacks, then loads the URL. Page scripts reach the activity
 * through the two JavaScript interfaces added in addJsInterfaces, and those objects call back into
 * the bridge methods here (onShow, onProgress, onError2, reportError and others), which answer by
 * loading further URLs into the same WebView. The closing flag makes sure the page's registered
 * callbacks are cleared only once, whether the page is left through exitPage or torn down in
 * onDestroy.
 */
package ixnorio.dlq7.jxyqtckk3.ombks6.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.adsdk.core.ui.widget.BrowserWebView2;

import sdk.ads.core.data.bean.BrowserParams;
import sdk.ads.core.data.bean.PageUiConfig;

import adsdk.lib.core.net.model.bean.AdCallbackInfo;
import adsdk.lib.core.net.model.bean.AdContent;
import adsdk.lib.core.net.model.bean.AdDetail;

import com.adsdk.core.lib.webbridge.receiver.BroadcastReceivers;
import com.client.app.sdk.browser.base.OrientationFixActivity;
import app.main.core.ads.browser.activity.RewardDialogActivity;
import app.main.core.ads.browser.activity.CoinDialogActivity;
import com.adsdk.core.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.bidding.ActivityHost;

import app.ad.service.AdHelper;

import jsapi.JsInterface;

import jsapi.JsBridge;

import app.util2.IntentUtils2;
import app.util2.AppUtils2;
import app.util2.RequestParams;
import app.util2.JsonUtils;
import app.util2.UsageAccessGuard;

import app.ads4.AdActions;
import app.ads4.CallbackRegistry;
import app.ads4.LockedHandler;

import app.ads5.AdSdkManager;

import app.bridge.FenmeNixBridge;

import loading.LoadingDrawable;

public class BrowserActivity extends OrientationFixActivity implements FenmeNixBridge, ActivityHost {

    /**
     * Request code used both to launch the image picker and to recognise its result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;

    private BrowserWebView2 webView;
    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Hex hash of intentUrl made by loadPageContent; it is the key under which this page's
     * callbacks are registered and later removed.
     */
    private String pageUrl;


    private Context context;
    private LoadingDrawable loadingDrawable;
    private ImageView loadingIv;
    private RelativeLayout toolbarLayout;
    private PageUiConfig pageConfig;
    /**
     * Header value captured from outgoing requests in shouldInterceptRequest and reattached when
     * shouldOverrideUrlLoading reloads a URL itself.
     */
    private String headerValue;
    private AdCallbackInfo shareInfo;
    /**
     * Set by the first onShow; from then on every onResume also loads a further URL into the page.
     */
    private boolean pageLoaded = false;
    private String intentUrl;

    private JsInterface jsInterface;
    private JsBridge adBridge;
    private LockedHandler dataHandler;
    private BroadcastReceivers.DownloadReceiver downloadReceiver;
    private BroadcastReceivers.WxShareResultReceiver wxShareReceiver;
    /**
     * Pending picker callbacks: filePathCallback comes from onShowFileChooser and uploadMessage
     * from the openFileChooser overloads; each is cleared after it receives its result.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadMessage;

    /**
     * Becomes true on the first exitPage, so clearCache runs once and onDestroy skips it.
     */
    private boolean closing = false;

    /**
     * 启动浏览器页面
     * Launch the browser screen
     */
    public static void startActivity(Activity activity, BrowserParams params) {
        // Copies only the title and URL from the caller's params; the page is always fixed to
        // portrait, with back shown, close and refresh hidden, and toolbarStatus 1. A blank title
        // becomes the empty string.
        Intent intent = new Intent();
        BrowserParams options = new BrowserParams
                .Builder()
                .title(JsonUtils.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl())
                .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}))
                .build();
        // The built options and the raw URL go in as two separate extras; readIntentData later
        // reads its values back by string key.
        intent.putExtra(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}), options);
        intent.putExtra(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);


    }

    /**
     *  打开文件选择器
     *  Open the  file chooser
     * */
    private void openFileChooser3() {
        // Starts an image picker on external image storage; its answer comes back through
        // onActivityResult with REQUEST_CODE_FILE_CHOOSER. Any failure to start is ignored.
        try {
            Intent intent = new Intent();
            intent.setAction(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {

        }
    }

    /**
     * 读取以Activity 打开方式启动时传递过来的参数
     * [savedInstanceState] 保存的Activity实例信息
     */
    private void readIntentData(@Nullable Bundle savedInstanceState) {
        // A saved state takes precedence over the launch Intent, so a recreated activity reloads
        // the values it saved rather than the original extras.
        String imgUri = "";
        if (savedInstanceState != null) {
            imgUri = savedInstanceState.getString(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
            intentUrl = savedInstanceState.getString(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
        } else {
            imgUri = getIntent().getStringExtra(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
            intentUrl = getIntent().getStringExtra(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
        }
        // The string read into imgUri is parsed as JSON into PageUiConfig; when it is null or
        // empty, pageConfig stays null and the default layout and listeners apply.
        if (!AppUtils2.isNullOrEmpty(imgUri)) {
            pageConfig = new Gson().fromJson(imgUri, PageUiConfig.class);
        }
    }

    /**
     * 通知并注销本页面注册的回调
     *
     */
    private void clearCache() {
        // The prefixed callback is first updated with null before any unregistering. Both
        // unregister calls run only when pageUrl exists and intentUrl is non-empty, which matches
        // the condition under which loadPageContent registered them.
        CallbackRegistry.getInstance()
                .updateCallback(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}) + pageUrl, null);
        if (pageUrl != null && !AppUtils2.isNullOrEmpty(intentUrl)) {
            CallbackRegistry.getInstance().unregister(pageUrl);
            CallbackRegistry.getInstance()
                    .unregister(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}) + pageUrl);
        }
    }

    /**
     *  真正退出页面的时候，注销本页面注册的回调
     * */
    private void exitPage(){
        // Disabling JavaScript before clearing the callbacks stops the page from calling back into
        // this activity while it is closing; finish() runs on every call, even when closing was
        // already set.
        if (!closing) {
            closing=true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    /**
     *  注册消息接收器，监听广播消息，用于下载和微信分享结果相关操作的处理
     * */
    private void registerReceivers() {
        // Both receivers share webView and jsInterface through one BroadcastReceivers instance;
        // they are local broadcasts only and are unregistered in onDestroy.
        BroadcastReceivers receivers = new BroadcastReceivers(webView, jsInterface);
        downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);

        wxShareReceiver=receivers.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
    }

    /**
     * 设置浏览器页面的布局信息
     * */
    private void setupContentView() {
        // The layout with a toolbar is chosen only when a style with toolbar settings was
        // supplied; it must be set before initViews looks up its views.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /** 为传入的链接注册页面回调 */
    private void loadPageContent() {
        // With a URL present, two callbacks are registered: one under pageUrl that loads a URL
        // built around the callback's argument s and intentUrl, and one under a prefixed pageUrl
        // that loads a fixed URL. For example, each intentUrl maps to one hashHex key, so opening
        // the same link twice reuses that key.
        if (!AppUtils2.isNullOrEmpty(intentUrl)) {
            pageUrl = RequestParams.hashHex(intentUrl);
            CallbackRegistry.getInstance().register(pageUrl, s -> {
                webView.loadUrl(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}) + s
                        + u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}) + intentUrl
                        + u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
            });
            CallbackRegistry.getInstance().register(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}) + pageUrl, s -> {
                webView.loadUrl(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
            });
        }
    }

    /** 加载传入的链接 */
    private void loadIntentUrl() {
        // Runs after loadPageContent in onCreate, so the callbacks exist before the page can
        // trigger them.
        webView.loadUrl(intentUrl);
    }

    /** 创建返回按钮的点击事件 */
    private View.OnClickListener createBackClickListener() {
        return v -> {
            // With no pageConfig the click does nothing. Otherwise WebView history is used first,
            // and only at the start of history does the button either load an intercept URL (when
            // the style requests interception) or leave the page.
            if (pageConfig != null) {
                if (pageConfig.getButtonInfo() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
                        } else {
                            exitPage();
                            exitWithAnimation();
                        }
                    }
                } else {

                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        exitPage();
                        exitWithAnimation();
                    }
                }
            }
        };
    }

    /** 创建刷新按钮的点击事件 */
    private View.OnClickListener createRefreshListener() {
        return v -> {
            // The icon spins once per click while the page reloads; the animation has no effect on
            // the reload itself.
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
            v.startAnimation(anim);
            webView.reload();
        };
    }

    /** 创建重新加载按钮的点击事件 */
    private View.OnClickListener createReloadListener() {
        return v -> {
            webView.reload();
        };
    }

    /** 创建关闭按钮的点击事件 */
    private View.OnClickListener createCloseListener() {
        return v -> {
            exitPage();
            exitWithAnimation();
        };
    }

    /** 初始化页面布局里的各种控件 */
    private void initViews() {
        // These IDs must exist in whichever layout setupContentView chose, and the views must be
        // found before any listener or client below touches them.
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefresh = findViewById(R.id.swiperefreshlayout);

        // Pull-to-refresh starts disabled; applyConfig may turn it on later.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);

        refreshIv = findViewById(R.id.refresh_iv);
        loadingIv = findViewById(R.id.loadingIv);

        webView.errorView = findViewById(R.id.netErrorView);

        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.errorView.reloadView.setOnClickListener(createReloadListener());


        // The client shows the loading animation when a page starts, hides it and any
        // pull-to-refresh spinner when it finishes, and hides the error view at each new start so
        // a successful retry clears it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                showLoading(View.GONE);
                swipeRefresh.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading(View.VISIBLE);

                webView.errorView.setVisibility(View.GONE);

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Both onReceivedError overloads show the error page with the failing code and
                // URL; HTTP error statuses only reach the default handler and show no error page.
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showErrorPage(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error is answered with cancel, so a page with certificate problems
                // does not load.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs for every resource request, not only page loads, and headerValue keeps the
                // last value seen.
                String url = request.getUrl().toString();
                Map<String, String> requestHeaders = request.getRequestHeaders();
                if (requestHeaders.containsKey(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}))) {
                    headerValue = requestHeaders.get(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either of the two prefixes are reloaded in this WebView, with the
                // captured header when one exists. Any other URL is handed to the system as an
                // Intent, with a toast when no app can open it. Both branches return true, so the
                // WebView never follows a link on its own.
                if (url.startsWith(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}))
                        || url.startsWith(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(headerValue)) {
                        extraHeaders.put(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}), headerValue);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                } else {
                    Intent mIntent = new Intent(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (mIntent.resolveActivity(getPackageManager()) == null) {
                        IntentUtils2.showToast(BrowserActivity.this, u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
                    } else {
                        // NEW_TASK with RESET_TASK_IF_NEEDED opens the handling app in its own
                        // task rather than on top of this page.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(mIntent);
                    }
                    return true;
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }

            // These overloads have no @Override; the WebView calls them by name for older-style
            // file inputs and hands over a single-Uri callback.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openFileChooser3();

            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openFileChooser3();

            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openFileChooser3();
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> uploadMsg,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells the WebView a result will come later, through
                // handleFileResult.
                filePathCallback = uploadMsg;
                openFileChooser3();
                return true;
            }
        });
        // The interfaces are added after both clients are set and before onCreate loads any URL.
        addJsInterfaces();
    }

    @Override
    public void reportError(String message, int code) {
        // The message and code are placed inside a URL that is loaded into the page. The load goes
        // through runOnUiThread because a bridge call may arrive on a thread other than the UI
        // thread.
        String erroUrl = u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{})
                + message + u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}) + code
                + u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{});
        runOnUiThread(() -> getWebView().loadUrl(erroUrl));
    }

    @Override
    public void logEvent(String eventType, String eventAction) {
        // The event type and action are passed to the page through AdActions together with the
        // WebView.
        AdActions.sendCombined(webView, eventType, eventAction);
    }

    @Override
    public void onClose() {
        // Closing is only reported to the page here; the activity itself stays open.
        AdActions.sendEmpty(webView);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    public void applyConfig(PageUiConfig pageConfig2) {
        // A null config leaves the views as the layout defines them. Any exception, such as
        // Color.parseColor rejecting a string that is not a colour, skips every setting after the
        // failing one.
        if (pageConfig2 != null) {
            try {
                if (pageConfig2.getToolbar() != null) {
                    // For example, a toolbar colour of "#FF0000" paints the toolbar red and also
                    // goes to applyStatusBarStyle below; an empty colour uses the SDK background
                    // colour for the toolbar.
                    if (AppUtils2.isNullOrEmpty(pageConfig2.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig2.getToolbar().getToolbarBgColor()));
                    if (!AppUtils2.isNullOrEmpty(pageConfig2.getToolbar().getTitle())) {
                        titleTv.setText(pageConfig2.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    } else
                        titleTv.setVisibility(View.GONE);
                    if (AppUtils2.isNullOrEmpty(pageConfig2.getToolbar().getToolbarBgColor()))
                        AppUtils2.applyStatusBarStyle(this, false, u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}), false);
                    else
                        AppUtils2.applyStatusBarStyle(this, false, pageConfig2.getToolbar().getToolbarBgColor(), false);
                    if (pageConfig2.getButtonInfo() != null) {
                        // In the toolbar layout hidden buttons are INVISIBLE, so they keep their
                        // space and the title does not shift.
                        if (pageConfig2.getButtonInfo().isHasBack())
                            backIv.setVisibility(View.VISIBLE);
                        else
                            backIv.setVisibility(View.INVISIBLE);
                        if (pageConfig2.getButtonInfo().isHasClose())
                            closeIv.setVisibility(View.VISIBLE);
                        else
                            closeIv.setVisibility(View.INVISIBLE);
                        if (pageConfig2.getButtonInfo().isHasRefresh())
                            refreshIv.setVisibility(View.VISIBLE);
                        else
                            refreshIv.setVisibility(View.INVISIBLE);

                        // Pull-to-refresh stays disabled in the toolbar layout.
                        if (swipeRefresh != null) {
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                        }
                    }

                } else {
                    if (pageConfig2.getStatusbar() != null) {
                        if (pageConfig2.getStatusbar().isPenetrable()) {
                            // A penetrable status bar lets content draw under it, so the toolbar
                            // is pushed down by the navigation bar height on notched screens and
                            // by the status bar height otherwise.
                            AppUtils2.applyStatusBarStyle(this, true, null, pageConfig2.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = AdHelper.hasNotch(this) ? AdHelper.getNavigationBarHeight(this) : AdHelper.getStatusBarHeight(this);
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!AppUtils2.isNullOrEmpty(pageConfig2.getStatusbar().getStatusbarColor())) {
                                AppUtils2.applyStatusBarStyle(this, false, pageConfig2.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A solid status bar needs no offset, so any margin left from a
                            // penetrable setting is reset to 0.
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    if (pageConfig2.getButtonInfo() != null) {
                        // In this layout hidden buttons are GONE, so they free their space.
                        if (pageConfig2.getButtonInfo().isHasBack())
                            backIv.setVisibility(View.VISIBLE);
                        else
                            backIv.setVisibility(View.GONE);
                        if (pageConfig2.getButtonInfo().isHasClose())
                            closeIv.setVisibility(View.VISIBLE);
                        else
                            closeIv.setVisibility(View.GONE);
                        if (pageConfig2.getButtonInfo().isHasRefresh())
                            refreshIv.setVisibility(View.VISIBLE);
                        else
                            refreshIv.setVisibility(View.GONE);

                        if (swipeRefresh != null) {
                            // When pull-to-refresh is on, a pull loads a fixed URL into the page
                            // instead of calling reload().
                            if (pageConfig2.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefresh, true);
                                swipeRefresh.setOnRefreshListener(() -> webView.loadUrl(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{})));
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefresh, false);

                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onShow() {
        // Only the first onShow loads the URL; later calls do nothing. Setting pageLoaded also
        // makes onResume load its URL from then on.
        if (!pageLoaded) {
            pageLoaded = true;
            runOnUiThread(() -> {
                webView.loadUrl(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));

            });
        }
    }

    @Override
    public void onProgress(int type, String adInfo) {
        // Type 1 parses adInfo as AdDetail and opens CoinDialogActivity; type 2 parses AdContent
        // and opens RewardDialogActivity; other types are ignored.
        if (type == 1) {
            if (!AppUtils2.isNullOrEmpty(adInfo)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(adInfo);
                    AdDetail adDetail = new AdDetail();
                    adDetail.jsonToObject(jsonObject);
                    if (!AppUtils2.isNullOrEmpty(adInfo)) {
                        Intent intent = new Intent();
                        intent.putExtra(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}), adDetail);
                        intent.setClass(this, CoinDialogActivity.class);
                        startActivity(intent);
                    }
                    // The video ad starts after adConfig.time seconds; for example, time 3 gives 3
                    // * 1000 = 3000 ms. Parse failures are swallowed, so neither the dialog nor
                    // the ad appears.
                    dataHandler.postDelayed(() -> {
                        adBridge.showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                    }, adDetail.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (type == 2) {
            if (!AppUtils2.isNullOrEmpty(adInfo)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(adInfo);
                    AdContent adContent = new AdContent();
                    adContent.jsonToObject(jsonObject);
                    if (!AppUtils2.isNullOrEmpty(adInfo)) {
                        Intent intent = new Intent();
                        intent.putExtra(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}), adContent);
                        intent.setClass(BrowserActivity.this, RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    dataHandler.postDelayed(() -> {
                        adBridge.showVideoAdWithType(adContent.adConfig.adType, adContent.adConfig.adCode, null);
                    }, adContent.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    public void addJsInterfaces() {
        // Each bridge object is exposed to page scripts under its own name, and page scripts call
        // the bridge methods of this activity through them.
        webView.addJavascriptInterface(adBridge, u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
    }

    private void showLoading(int visibility) {
        try {
            // Visibility is set first and then read back, so the branch follows the value that was
            // actually applied.
            loadingIv.setVisibility(visibility);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    // The drawable is made once and reused for every later start and stop.
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // 5秒后自动隐藏加载动画
                dataHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });
                    }
                }, 5000);

            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError2(String ms) {
        // A null or empty style string is ignored, and the current pageConfig stays in place.
        if (AppUtils2.isNullOrEmpty(ms))
            return;
        // The new config replaces pageConfig, so later back handling in onKeyDown and the back
        // button also follows it.
        pageConfig = new Gson().fromJson(ms, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // applyConfig changes views, so it runs on the UI thread.
                applyConfig(pageConfig);
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onFinish() {
        // Finishing is only reported to the page through AdActions; the activity does not finish
        // here.
        AdActions.sendEmptyAndTrace(webView);
    }

    public void setPendingTask(AdCallbackInfo callbackInfo) {
        // shareInfo is kept so that returning with request code 17 can run the same check again.
        shareInfo = callbackInfo;
        UsageAccessGuard.checkUsageAccess(callbackInfo, this);
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // This host is an activity, so no fragment is offered.
        return null;
    }

    @Override
    public Activity getActivity3() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null uploadMessage and filePathCallback means no file request is pending, and the
        // result is dropped.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (null == uploadMessage && null == filePathCallback) return;
            // Cancelling or returning no data gives a null result, which tells the page that no
            // file was chosen.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            // The multi-file callback takes precedence when both are set.
            if (filePathCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // 从设置页返回后重新执行待处理任务
            setPendingTask(shareInfo);
        }
    }

    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        // Guarding again here keeps this method correct if it is called from anywhere other than
        // onActivityResult.
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        // -1 is RESULT_OK. ClipData fills one Uri per picked item, but a non-null data string then
        // replaces that array with a single Uri; for example, two items with no data string give
        // an array of length 2.
        if (resultCode == -1 && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        // The callback receives exactly one answer and is cleared, so the next file input can
        // register a new one.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void onBackPressed() {
        // Leaves the page at once, without going back through WebView history; history is handled
        // earlier in onKeyDown.
        exitPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These helpers must exist before initViews, because addJsInterfaces and registerReceivers
        // use them.
        context = this;
        jsInterface = new JsInterface(this);
        adBridge = new JsBridge(this);
        dataHandler = new LockedHandler();
        readIntentData(savedInstanceState);
        // Without a URL there is nothing to show, so the activity finishes before any layout is
        // built.
        if (AppUtils2.isNullOrEmpty(intentUrl)) {
            finish();
            return;
        }

        exitAnimation();

        setupContentView();
        initViews();
        applyConfig(pageConfig);
        // A recreated activity whose SDK token is no longer present is asked to finish.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }

        registerReceivers();
        loadPageContent();
        loadIntentUrl();

    }

    /** 设置打开页面时的过渡动画 */
    private void exitAnimation() {
        // Runs before setContentView so the opening transition applies to this page.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy(), so the view tree no longer
            // holds a destroyed view.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }


            webView.stopLoading();

            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Each receiver is unregistered only if registerReceivers got far enough to create it; an
        // early finish in onCreate leaves both null.
        if (downloadReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        if (wxShareReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        // When exitPage already ran, closing is true and the callbacks are not cleared a second
        // time.
        if (!closing)
            clearCache();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only when the style has button info: intercept first, then WebView
        // history, then leaving the page. Without button info the key goes to super.onKeyDown,
        // where the default back handling reaches onBackPressed.
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        exitPage();
                        exitWithAnimation();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first onShow, each resume also loads a fixed URL into the page.
        if (webView != null) {
            webView.onResume();
            if (pageLoaded)
                webView.loadUrl(u1243.u6c6_2.Ṙ(new byte[]{}, new byte[]{}));
        }
    }


}
