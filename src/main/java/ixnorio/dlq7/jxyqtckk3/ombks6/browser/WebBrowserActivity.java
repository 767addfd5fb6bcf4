/*
 * Runs a full-screen browser on the X5 WebView that loads a source URL from the launch intent,
 * styles its toolbar and status bar from a PageUiConfig parsed from JSON, and connects page
 * scripts to native ad dialogs and callbacks. onCreate reads the parameters and closes at once if
 * the source URL is empty. Otherwise it inflates a layout, wires views, clients and script
 * interfaces, applies the config and registers local receivers. It then registers two
 * CallbackRegistry listeners keyed by a hash of the source URL, and only then loads the page.
 * handleExit and onDestroy share the finishing flag, so clearCachedUrl runs at most once across
 * the two paths.
 */
package ixnorio.dlq7.jxyqtckk3.ombks6.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.adsdk.core.ui.widget.BrowserWebView;
import sdk.ads.core.data.bean.BrowserParams;
import sdk.ads.core.data.bean.PageUiConfig;
import adsdk.lib.core.net.model.bean.AdCallbackInfo;
import adsdk.lib.core.net.model.bean.AdContent;
import adsdk.lib.core.net.model.bean.AdDetail;
import com.adsdk.core.lib.webbridge.receiver.BroadcastReceivers;
import com.client.app.sdk.browser.base.OrientationFixActivity;
import app.main.core.ads.browser.activity.RewardDialogActivity;
import app.main.core.ads.browser.activity.CoinDialogActivity;
import com.adsdk.core.AppResources;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads4.AdActions;
import app.ads4.CallbackRegistry;
import app.ads4.LockedHandler;

import app.ad.service.AdHelper;

import app.bidding.ActivityHost;

import jsapi.JsBridge;
import jsapi.JsInterface;

import app.util2.AppUtils2;
import app.util2.IntentUtils2;
import app.util2.RequestParams;
import app.util2.JsonUtils;
import app.util2.UsageAccessGuard;

import loading.LoadingDrawable;

import app.ads5.AdSdkManager;

import app.bridge.FenmeNixBridge;

import app.build.DecryptHelper;

/**
 * The overrides further down are the callbacks of FenmeNixBridge and ActivityHost. Those that
 * touch views post their work with runOnUiThread.
 */
public class WebBrowserActivity extends OrientationFixActivity implements FenmeNixBridge, ActivityHost {
    private String url;
    private String sourceUrl;
    private RelativeLayout toolbarLayout;
    private TextView titleView;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private Context context;
    private JsInterface jsInterface;
    private JsBridge jsBridge;
    private BrowserWebView webView;
    private PageUiConfig webConfig;
    private SwipeRefreshLayout swipeRefreshLayout;
    private String extraHeaderValue;
    /**
     * Set by the first handleExit call before it clears the registry; onDestroy reads it so the
     * registry is not cleared a second time.
     */
    private boolean finishing = false;
    /**
     * Runs delayed work: the five-second auto-hide of the loading indicator, and the delayed video
     * ad started in onProgress.
     */
    private LockedHandler taskExecutor;
    private ImageView loadingView;
    /**
     * Kept so that onActivityResult can pass the same host to setPluginHost again when request
     * code 17 returns.
     */
    private AdCallbackInfo pluginHost;
    /**
     * Shared by openImagePicker and onActivityResult to tell a picker result apart from other
     * results.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Legacy single-URI chooser callback. onActivityResult uses it only when no array callback is
     * pending, and clears it after delivering.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * Array chooser callback set by onShowFileChooser. It takes priority in onActivityResult and
     * is cleared by handleFileChooserResult.
     */
    private ValueCallback<Uri[]> filePathCallbackLollipop;
    private BroadcastReceivers.DownloadReceiver downloadReceiver;
    private BroadcastReceivers.WxShareResultReceiver shareResultReceiver;
    /**
     * Created lazily the first time the loading indicator is shown.
     */
    private LoadingDrawable loadingDrawable;
    /**
     * Set only by onShow. Once true it stays true, so every later onResume loads the same script
     * URL again.
     */
    private boolean reloadPending = false;

    /**
     * Copies only the title and URL from params into a fresh BrowserParams with fixed defaults:
     * orientation 1, no refresh, back shown, close hidden, toolbar status 1. A blank title becomes
     * "". The built params and the raw URL go into the intent under two keys, which
     * readIntentParams reads back.
     */
    public static void startActivity(Activity activity, BrowserParams params) {
        Intent intent = new Intent();
        BrowserParams.Builder builder = new BrowserParams.Builder();
        builder.title(JsonUtils.isBlank(params.getTitle()) ? "" : params.getTitle()).url(params.getUrl()).orientation(1).hasRefresh(false)
                .hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Branches on the visibility the view reports after the update, not on the argument. Hiding
     * stops the animation. Showing creates the drawable if needed, starts it and posts a hide
     * after 5000 ms. Each show posts its own hide, so two page starts one second apart post hides
     * at 5 and 6 seconds.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() != View.VISIBLE) {
                loadingDrawable.stop();
            }else{
                if (loadingDrawable == null){
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Auto-hide the loading indicator after 5 seconds
                taskExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread makes the view change happen on the UI thread, whichever
                        // thread taskExecutor runs the task on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyEnterAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Saved state wins over the intent, so a recreated activity keeps the values saved before.
     * When the JSON is null or empty, webConfig stays null. That selects the plain layout, makes
     * the back button do nothing, and leaves the back key to the default handling.
     */
    private void readIntentParams(@Nullable Bundle savedInstanceState) {
        String pageConfigJson;
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            sourceUrl = savedInstanceState.getString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        } else {
            pageConfigJson = getIntent().getStringExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            sourceUrl = getIntent().getStringExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (!AppUtils2.isNullOrEmpty(pageConfigJson)) {
            webConfig = new Gson().fromJson(pageConfigJson, PageUiConfig.class);
        }
    }

    /**
     * The delayed null update on the prefixed key always runs. The two listeners registered by
     * loadPage are only unregistered when url is set and sourceUrl is non-empty.
     */
    private void clearCachedUrl() {
        CallbackRegistry.getInstance().updateDelayed(DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + url, null);
        if (url != null && !AppUtils2.isNullOrEmpty(sourceUrl)) {
            CallbackRegistry.getInstance().unregister(url);
            CallbackRegistry.getInstance().unregister(DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + url);
        }
    }

    /**
     * Only the first call disables JavaScript and clears the registry, but every call finishes the
     * activity. This lets the back key and the buttons call it again safely.
     */
    private void handleExit() {
        if (!finishing) {
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCachedUrl();
        }
        finish();
    }

    /**
     * Both receivers are inner objects of one BroadcastReceivers bound to webView and jsInterface,
     * so this must run after initViews. Each listens for a single action. Registration goes
     * through LocalBroadcastManager, so only broadcasts sent in this process reach them. onDestroy
     * unregisters each one that was created.
     */
    private void registerReceivers() {
        BroadcastReceivers receivers = new BroadcastReceivers(webView, jsInterface);

        downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        shareResultReceiver = receivers.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(shareResultReceiver, shareFilter);
    }

    /**
     * Returns early for other request codes or when no array callback is pending. On RESULT_OK,
     * ClipData items fill the array, but a non-null data string then replaces it with a single
     * URI. Picking three images with null data string gives three URIs. A single pick with a data
     * string gives one. Cancel or no data delivers null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallbackLollipop == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallbackLollipop.onReceiveValue(results);
        // Cleared so that the next chooser request starts with no callback pending.
        filePathCallbackLollipop = null;
    }

    /**
     * Does nothing unless sourceUrl is set. The key url is RequestParams.hashHex(sourceUrl), and
     * it is also read by clearCachedUrl. The first listener, under url, builds a URL from three
     * decrypted pieces around the received token and sourceUrl and loads it. The second, under the
     * prefixed key, loads a fixed decrypted URL.
     */
    private void loadPage() {
        if (!AppUtils2.isNullOrEmpty(sourceUrl)) {
            url = RequestParams.hashHex(sourceUrl);

            CallbackRegistry.getInstance().register(url, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String sdkToken) {
                    webView.loadUrl(DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + sdkToken + DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + sourceUrl + DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            });

            CallbackRegistry.getInstance().register(DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + url, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String value) {
                    webView.loadUrl(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Called after loadPage in onCreate, so both registry listeners exist before the page starts
     * loading.
     */
    private void loadSourceUrl(){
        webView.loadUrl(sourceUrl);
    }

    /**
     * Opens an image picker on external image content with a decrypted action and MIME type. The
     * result returns through onActivityResult with FILE_CHOOSER_REQUEST_CODE. Any exception from
     * startActivityForResult, such as no matching activity, is swallowed here.
     */
    private void openImagePicker() {
        try {
            Intent pickImage = new Intent();
            pickImage.setAction(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            pickImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(pickImage, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    /**
     * Bound to the reload view of the network error page.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * Does nothing when webConfig is null. History is checked first: with a page to go back to, it
     * always goes back. At the first page, a set intercept flag loads a decrypted URL instead of
     * closing. Otherwise, or when there is no button info, it exits with an animation.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webConfig!=null){
                    if (webConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (webConfig.getButtonInfo().isHasInterceptBackBtn()){
                                webView.loadUrl(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                            }else{
                                handleExit();
                                exitWithAnimation();
                            }
                        }
                    }else{
                        if (webView.canGoBack()) {
                            webView.goBack();
                        }else{
                            handleExit();
                            exitWithAnimation();
                        }
                    }
                }
            }
        };
    }

    /**
     * Closes regardless of WebView history.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleExit();
                exitWithAnimation();
            }
        };
    }

    /**
     * Plays one rotation on the tapped icon while the page reloads.
     */
    private View.OnClickListener createRefreshClickListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation rotateAnim = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    /**
     * Binds views from whichever layout setupContentView inflated. An id missing from that layout
     * makes findViewById return null, and the listener calls below would then throw. The error
     * view is stored on webView so that showErrorPage can use it.
     */
    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = findViewById(AppResources.id.back_iv);
        closeButton = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshButton = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);
        webView.netErrorView = findViewById(AppResources.id.netErrorView);

        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        refreshButton.setOnClickListener(createRefreshClickListener());
        webView.netErrorView.reloadView.setOnClickListener(createReloadListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Also stops any pull-to-refresh spinner once a load completes.
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // Showing the indicator here also schedules its five-second auto-hide. Hiding
                // netErrorView clears a previous failure when a new load starts.
                setLoadingVisibility(View.VISIBLE);
                webView.netErrorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Shows the error page for the failing request's URL and code. The older overload
                // below does the same with its own arguments.
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    extraHeaderValue = headers.get(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (!url.startsWith(DecryptHelper.decrypt(new byte[]{}, new byte[]{})) && !url.startsWith(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        IntentUtils2.showToast(WebBrowserActivity.this, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                } else {
                    Map<String, String> headers = new HashMap<>();
                    if (!TextUtils.isEmpty(extraHeaderValue)) {
                        headers.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), extraHeaderValue);
                        webView.loadUrl(url, headers);
                    } else {
                        webView.loadUrl(url, headers);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showErrorPage(context, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                filePathCallbackLollipop = filePathCallback;
                openImagePicker();
                return true;
            }
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                WebBrowserActivity.this.filePathCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                WebBrowserActivity.this.filePathCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                WebBrowserActivity.this.filePathCallback = valueCallback;
                openImagePicker();
            }
        });
        registerJsInterfaces();
    }

    /**
     * Takes one of two branches, matching the two layouts. With a toolbar config, it sets the
     * toolbar color, title and status bar, and hides buttons as INVISIBLE so they keep their
     * space; swipe stays off. Without one, a penetrable status bar pushes the toolbar down by a
     * notch-dependent margin, and buttons use GONE. Pull-to-refresh is enabled only here. A bad
     * color string makes Color.parseColor throw, and the catch then skips the remaining settings.
     */
    public void applyWebConfig(PageUiConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    if (AppUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        // A value such as "#FF0000" gives a red toolbar.
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!AppUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    if (AppUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        AppUtils2.applyStatusBarStyle(this, false, DecryptHelper.decrypt(new byte[]{}, new byte[]{}), false);
                    } else {
                        AppUtils2.applyStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        }else{
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout!=null){
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        if (config.getStatusbar().isPenetrable()) {
                            AppUtils2.applyStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams toolbarParam = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // On a notched device the margin is the navigation bar height,
                            // otherwise the status bar height. This keeps the toolbar below the
                            // translucent status bar.
                            toolbarParam.topMargin = AdHelper.hasNotch(this) ? AdHelper.getNavigationBarHeight(this) : AdHelper.getStatusBarHeight(this);
                            toolbarLayout.setLayoutParams(toolbarParam);
                        }else{
                            if (!AppUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())){
                                AppUtils2.applyStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams toolbarParam = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            toolbarParam.topMargin = 0;
                            toolbarLayout.setLayoutParams(toolbarParam);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        }else{
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout!=null){
                            if (config.getButtonInfo().hasPullToRefresh()){
                                // A pull then loads a decrypted URL instead of calling reload.
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }else{
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives page JavaScript access to jsBridge and jsInterface under two decrypted names. It runs
     * at the end of initViews, before any load, so the first page already sees both.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsInterface = new JsInterface(this);
        jsBridge = new JsBridge(this);
        taskExecutor = new LockedHandler();
        readIntentParams(savedInstanceState);
        if (AppUtils2.isNullOrEmpty(sourceUrl)){
            finish();
        }else{
            applyEnterAnimation();
            setupContentView();
            initViews();
            applyWebConfig(webConfig);
            if (savedInstanceState != null) {
                if (AdSdkManager.getInstance().checkSdkInitializeState() == null) {
                    finish();
                }
            }
            registerReceivers();
            loadPage();
            loadSourceUrl();
        }
    }

    /**
     * The choice mirrors the toolbar branch in applyWebConfig: a toolbar config selects the second
     * layout. A null config or missing toolbar selects the first.
     */
    private void setupContentView() {
        if (webConfig != null && webConfig.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }
    }

    /**
     * Exposes the refresh container to code outside this activity.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public WebView getWebView(){
        return webView;
    }

    /**
     * Stores the host so onActivityResult can repeat the check with it when request code 17
     * returns.
     */
    public void setPluginHost(AdCallbackInfo host) {
        pluginHost = host;
        UsageAccessGuard.checkUsageAccess(host, this);
    }

    @Override
    public void reportError(String errorType, int errorCode) {
        String errorScript = DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + errorType + DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + errorCode + DecryptHelper.decrypt(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(errorScript);
            }
        });
    }

    @Override
    public void logEvent(String eventType, String eventValue) {
        AdActions.sendCombined(webView, eventType, eventValue);
    }

    @Override
    public void onShow() {
        if (!reloadPending) {
            reloadPending = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onFinish() {
        AdActions.sendEmptyAndTrace(webView);
    }

    @Override
    public void onClose() {
        AdActions.sendEmpty(webView);
    }

    @Override
    public void onProgress(int adShowType, String adJson) {
        if (adShowType == 1) {
            if (!AppUtils2.isNullOrEmpty(adJson)) {
                try {
                    JSONObject adJsonObj = new JSONObject(adJson);
                    AdDetail adDetail = new AdDetail();
                    adDetail.jsonToObject(adJsonObj);

                    if (!AppUtils2.isNullOrEmpty(adJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), adDetail);
                        intent.setClass(this, CoinDialogActivity.class);
                        startActivity(intent);
                    }

                    taskExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                        }
                    }, adDetail.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (adShowType == 2) {
            if (!AppUtils2.isNullOrEmpty(adJson)) {
                try {
                    JSONObject adJsonObj = new JSONObject(adJson);
                    final AdContent adContent = new AdContent();
                    adContent.jsonToObject(adJsonObj);

                    if (!AppUtils2.isNullOrEmpty(adJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), adContent);
                        intent.setClass(this, RewardDialogActivity.class);
                        startActivity(intent);
                    }

                    taskExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(adContent.adConfig.adType, adContent.adConfig.adCode, null);
                        }
                    }, adContent.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onError2(String value) {
        if (AppUtils2.isNullOrEmpty(value)){
            return;
        }
        webConfig = new Gson().fromJson(value, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyWebConfig(webConfig);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (reloadPending) {
                webView.loadUrl(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (filePathCallback == null && filePathCallbackLollipop == null) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallbackLollipop != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (filePathCallback != null) {
                filePathCallback.onReceiveValue(result);
                filePathCallback = null;
            }
        } else if (requestCode == 17) {
            setPluginHost(pluginHost);
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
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
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (shareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(shareResultReceiver);
        }
        if (!finishing) {
            clearCachedUrl();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        handleExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webConfig!=null) {
            if (webConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    return true;
                } else if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        handleExit();
                        exitWithAnimation();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity3() {
        return this;
    }
}
