/*
 * Shows a web page in an X5 web view (BrowserWebView) with a toolbar, pull-to-refresh, a loading
 * spinner and a network-error view, and connects the page to native code through two JavaScript
 * interface objects and the host callbacks this fragment implements. onCreate reads the URL and
 * page config from saved state or arguments and stores the URL in MMKV. onCreateView then builds
 * the bridge objects, wires the views and clients, applies the config, registers local broadcast
 * receivers and registry listeners, and loads the page once a user is known. Native events go back
 * to the page as URLs loaded into the web view, and file-chooser requests are answered through
 * onActivityResult.
 */
package com.adsdk.core.lib.web.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.adsdk.core.AppResources;
import com.adsdk.core.ui.widget.BrowserWebView;
import com.adsdk.core.lib.widget.NetErrorView;
import sdk.ads.core.data.bean.PageUiConfig;
import sdk.ads.core.data.bean.UserAccount;
import adsdk.lib.core.net.model.bean.AdCallbackInfo;
import adsdk.lib.core.net.model.bean.AdContent;
import adsdk.lib.core.net.model.bean.AdDetail;
import com.adsdk.core.lib.webbridge.receiver.BroadcastReceivers;
import app.main.core.ads.browser.activity.CoinDialogActivity;
import app.main.core.ads.browser.activity.RewardDialogActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.bidding.ActivityHost;
import app.ad.service.AdHelper;
import jsapi.JsBridge;
import jsapi.JsInterface;
import app.util2.IntentUtils2;
import app.util2.AppUtils2;
import app.util2.Constants;
import app.util2.RequestParams;
import app.util2.UsageAccessGuard;
import ads2.AdSdk;
import ads2.UserService;
import app.ads4.AdActions;
import app.ads4.CallbackRegistry;
import app.ads4.LockedHandler;
import loading.LoadingDrawable;
import app.ads5.AdSdkManager;
import app.bridge.FenmeNixBridge;
import app.build.StringDecoder;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements FenmeNixBridge, ActivityHost {
    /**
     * Request code shared by openFileChooserIntent and onActivityResult. Results with any other
     * code are ignored, except code 17, which replays the share data.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * MMKV key for the last page URL. readArguments and updateUrlAndConfig write it, and
     * getDefaultUrl reads it back when there is no page config.
     */
    private static final String urlCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Activity activity;
    private BroadcastReceivers.DownloadReceiver downloadReceiver;
    private BroadcastReceivers.WxShareResultReceiver wxShareResultReceiver;
    private JsBridge jsBridge;
    /**
     * Current page address, taken from saved state, the arguments or updateUrlAndConfig.
     * prefetchResources also hashes it into resourceKey.
     */
    private String url;
    private BrowserWebView webView;
    private TextView titleTv;
    private ImageView backIv;
    private ImageView closeIv;
    private RelativeLayout toolbarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Kept so that a result with request code 17 can pass the same data to setShareData again.
     */
    private AdCallbackInfo pendingShareData;
    /**
     * Header value captured by shouldInterceptRequest. The URL-override handlers re-send it on
     * in-page loads, and it is cleared by resetReferer.
     */
    private String referer;
    /**
     * Hash of url that keys both CallbackRegistry listeners, so clearResourceCache can remove
     * exactly those two. It stays null when url was empty.
     */
    private String resourceKey;
    private JsInterface jsInterface;
    private LoadingDrawable loadingDrawable;
    private ImageView loadingIv;
    private ImageView refreshIv;
    /**
     * Set once loadUrl2 has issued a load, which blocks any second load. Only updateUrlAndConfig
     * clears it.
     */
    private boolean loaded;
    /**
     * Set by the first onShow and never cleared in this class. Until then, onResume and onPause
     * are not forwarded to the web view and onRefreshCount does not reload.
     */
    private boolean resumed;
    /**
     * Number of onRefreshCount calls since the last updateUrlAndConfig. A positive count makes the
     * first onShow issue a load.
     */
    private int refreshCount = 0;
    /**
     * Page settings parsed with Gson. When this is null, loadUrl2 loads the cached or default
     * address instead of url.
     */
    private PageUiConfig pageConfig;

    /**
     * Runs delayed work: showing video ads after the dialogs, and hiding the loading spinner
     * automatically.
     */
    private LockedHandler handler;
    /**
     * Pending single-Uri callback from the older file-chooser entry points. onActivityResult
     * answers it and then clears it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending array callback from onShowFileChooser. When both callbacks are set, this one is
     * answered first.
     */
    private ValueCallback<Uri[]> filePathCallback;

    @Nullable
    @Override
    public Fragment getFragment() {
        // ActivityHost accessor. This class returns null here and exposes its activity through
        // getActivity3.
        return null;
    }

    @Override
    public Activity getActivity3() {
        // The activity captured in onAttach. It is null before the fragment is attached.
        return activity;
    }

    @Nullable
    @Override
    public Activity getActivity2() {
        return null;
    }

    @Override
    public void onError2(String e) {

    }

    /**
     * Builds a script URL from the error and code and runs it on the web view.
     */
    @Override
    public void reportError(String error, int code) {
        // Three decoded pieces wrap the error text and the numeric code. Posting through
        // runOnUiThread lets any thread call this, but it needs an attached activity.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + error
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
            }
        });
    }

    @Override
    public void logEvent(String event, String body) {
        // Passes the event name and its body to AdActions together with the current web view.
        AdActions.sendCombined(webView, event, body);
    }

    @Override
    public void onClose() {
        AdActions.sendEmpty(webView);
    }

    public void registerJsInterfaces() {
        // Both bridge objects are registered under decoded names before any page loads. jsBridge
        // and jsInterface must already exist, which onCreateView ensures by building them before
        // initViews.
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void updateUrlAndConfig(String urlTmp, String configTmp) {
        // Both values are required. If either is empty, a toast is shown and the current page,
        // cache and load flag stay as they are.
        if (TextUtils.isEmpty(urlTmp) || TextUtils.isEmpty(configTmp)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        pageConfig = new Gson().fromJson(configTmp, PageUiConfig.class);
        // A null parse result also ends here with a toast, before url or the cache changes.
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing loaded is what lets loadUrl2 load again. Because pageConfig is non-null at this
        // point, the load uses the new url rather than the cached default.
        refreshCount = 0;
        url = urlTmp;
        MMKV mmkv = MMKV.defaultMMKV();
        // Storing the address means a later fallback in getDefaultUrl reopens this page.
        mmkv.encode(urlCacheKey, url);
        loaded = false;
        loadUrl2();
    }

    public void reloadPage() {
        // Loads a decoded URL. It does nothing before onCreateView has created the web view.
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void applyStatusBar() {
        // Runs only when the config carries status-bar settings. Their isDark flag picks the
        // style.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            AppUtils2.applyStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    @Override
    public void onShow() {
        // The body runs only on the first call. If refresh requests arrived earlier, one decoded
        // URL is loaded on the UI thread; for example, two calls to onRefreshCount before showing
        // lead to a single load here, and later onShow calls do nothing.
        if (!resumed) {
            resumed = true;
            if (refreshCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public void onRefreshCount() {
        // Each call adds one to the count. Once onShow has set resumed, every call also loads the
        // decoded URL immediately; before that, only the count grows.
        refreshCount++;
        if (webView != null && resumed && refreshCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Typed as the X5 WebView. reportError loads its URL through this accessor.
     */
    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    /** The page's web view (a BrowserWebView). */
    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return webView;
    }

    /** Forgets the Referer header taken from the page's requests. */
    public void resetReferer() {
        referer = null;
    }

    /** True while the page handles back itself; this page never does. */
    public boolean isPendingResult() {
        return false;
    }

    @Override
    public void onProgress(int aType, String aMessage) {
        // Type 1 parses the message into an AdDetail and opens CoinDialogActivity with it. It then
        // asks jsBridge to show a video ad of the configured type and code after adConfig.time
        // seconds. Types other than 1 and 2 are ignored.
        if (aType == 1) {
            // Any exception, such as malformed JSON, is dropped silently. If adConfig were null,
            // the exception would come after the dialog had started, so the dialog would show
            // without the delayed ad.
            try {
                if (!AppUtils2.isNullOrEmpty(aMessage)) {
                    JSONObject jobject = new JSONObject(aMessage);
                    final AdDetail detail = new AdDetail();
                    detail.jsonToObject(jobject);
                    if (!AppUtils2.isNullOrEmpty(aMessage)) {
                        Intent it = new Intent();
                        it.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                        it.setClass(getActivity(), CoinDialogActivity.class);
                        startActivity(it);
                    }
                    // Seconds are converted to milliseconds; for example, time 3 gives a 3000 ms
                    // delay before the ad request.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(
                                    detail.adConfig.adType, detail.adConfig.adCode, null);
                        }
                    }, detail.adConfig.time * 1000);
                }
            } catch (Exception e) {

            }
        } else if (aType == 2) {
            // Type 2 follows the same steps with AdContent and RewardDialogActivity, using that
            // content's adConfig for the delay and the ad type and code.
            try {
                if (!AppUtils2.isNullOrEmpty(aMessage)) {
                    JSONObject jobject = new JSONObject(aMessage);
                    final AdContent content = new AdContent();
                    content.jsonToObject(jobject);
                    if (!AppUtils2.isNullOrEmpty(aMessage)) {
                        Intent it = new Intent();
                        it.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
                        it.setClass(getActivity(), RewardDialogActivity.class);
                        startActivity(it);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(
                                    content.adConfig.adType, content.adConfig.adCode, null);
                        }
                    }, content.adConfig.time * 1000);
                }
            } catch (Exception e) {

            }
        }

    }

    @Override
    public void onFinish() {
        // Tells the page through AdActions that the host has finished.
        AdActions.sendEmptyAndTrace(webView);
    }

    public void setShareData(AdCallbackInfo data) {
        // The data is kept before the check so that a result with request code 17 can replay it
        // through this method.
        pendingShareData = data;
        UsageAccessGuard.checkUsageAccess(data, this);
    }

    private View.OnClickListener backClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        };
    }

    private View.OnClickListener refreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spin animation only decorates the tapped icon. The reload of the current
                // page starts immediately and does not wait for the animation.
                Animation operatingAnim = AnimationUtils.loadAnimation(activity, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(operatingAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener closeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment.
                activity.finish();
            }
        };
    }

    private View.OnClickListener reloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Used by the error view's reload button, so the same address is tried again.
                webView.reload();
            }
        };
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the context is an Activity. The stored reference is used for UI-thread posting,
        // receivers, intents and finishing.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading arguments here ensures url and pageConfig exist before onCreateView applies the
        // config and loads the page.
        readArguments(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // The order matters. The bridges and handler must exist before initViews registers the
        // interfaces and installs the clients; the views must exist before applyPageConfig; and
        // receivers and registry listeners need webView and jsInterface.
        jsInterface = new JsInterface(this);
        jsBridge = new JsBridge(this);
        jsBridge.setHost(this);
        handler = new LockedHandler();
        View view = inflateLayout(inflater);
        initViews(view);
        applyPageConfig(pageConfig);
        // When the fragment is recreated from saved state and AdSdkManager has no token, the host
        // activity is finished. The rest of the setup still runs in this call.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            activity.finish();
        }
        registerReceivers();
        prefetchResources();
        initConfigAndLoad();
        return view;
    }

    private View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
    }

    private void initViews(View view) {

        toolbarLayout = (RelativeLayout) view.findViewById(AppResources.id.toolbar_rl);
        webView = (BrowserWebView) view.findViewById(AppResources.id.tbsWebview);
        backIv = (ImageView) view.findViewById(AppResources.id.back_iv);
        closeIv = (ImageView) view.findViewById(AppResources.id.close_iv);
        titleTv = (TextView) view.findViewById(AppResources.id.title_tv);
        refreshIv = (ImageView) view.findViewById(AppResources.id.refresh_iv);
        loadingIv = (ImageView) view.findViewById(AppResources.id.loadingIv);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh is set up with false here. applyPageConfig passes true later when the
        // config asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its reload button are attached to the web view, where showErrorPage
        // can use them.
        webView.netErrorView = (NetErrorView) view.findViewById(AppResources.id.netErrorView);
        webView.netErrorView.reloadView = view.findViewById(AppResources.id.reloadPageBtn);
        backIv.setOnClickListener(backClickListener());
        closeIv.setOnClickListener(closeClickListener());
        refreshIv.setOnClickListener(refreshClickListener());
        webView.netErrorView.reloadView.setOnClickListener(reloadClickListener());

        // On API level 25 or lower, on devices matched by isSpecialManufacturer, a plain system
        // WebViewClient is installed on an inner view reached by reflection. All other devices get
        // the X5 client below. A reflection failure is swallowed, and no custom client is set.
        if (AppUtils2.getSdkVersion() <= 25 && AppUtils2.isSpecialManufacturer()) {
            try {
                // The system web view held inside the browser view gets its own client
                Field field = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                WebView wv = (WebView) field.get(webView);
                wv.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        // URLs with either decoded prefix stay inside the page. Any other scheme
                        // is handed to an external activity.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // Both branches load with this map. The only difference is whether the
                            // captured header was added to it.
                            HashMap<String, String> extraHeaders = new HashMap<String, String>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                // Loads through the outer BrowserWebView field rather than the
                                // inner system view passed to this method.
                                QfqWebViewFragment.this.webView.loadUrl(url, extraHeaders);
                            } else {
                                QfqWebViewFragment.this.webView.loadUrl(url, extraHeaders);
                            }
                            // Returning true means the original navigation is dropped, and the
                            // loadUrl call above replaces it.
                            return true;
                        }
                        else {
                            // Clearing the component and the selector, together with the browsable
                            // category, limits the intent to activities that accept browsable
                            // links.
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            // If no activity can handle the link, a toast is shown. Otherwise the
                            // link opens in a new task. Both cases return true, so the page itself
                            // never navigates to it.
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                IntentUtils2.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                            return true;
                        }
                    }

                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        // This client has no onPageStarted, so on this path the spinner is only
                        // hidden, and any swipe refresh ends.
                        setLoadingVisible(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(webView, url);
                    }
                });
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> extraHeaders = new HashMap<String, String>();
                        if (!TextUtils.isEmpty(referer)) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            webView.loadUrl(url, extraHeaders);
                        } else {
                            webView.loadUrl(url, extraHeaders);
                        }
                        return true;
                    }
                    else {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            IntentUtils2.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        return true;
                    }
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView views, String url, Bitmap facIcon) {
                    // Shows the spinner, which also hides itself after five seconds, and hides any
                    // error view left from an earlier failure.
                    setLoadingVisible(View.VISIBLE);
                    webView.netErrorView.setVisibility(View.GONE);
                    super.onPageStarted(views, url, facIcon);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                    setLoadingVisible(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);

                    super.onPageFinished(webView, url);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request,
                                            WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Both onReceivedError overloads pass the error code and the failing URL to
                    // showErrorPage.
                    webView.showErrorPage(activity, error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description,
                                            String url) {
                    super.onReceivedError(webView, errorCode, description, url);
                    // The explicit outer reference is needed here because the parameter named
                    // webView hides the field.
                    QfqWebViewFragment.this.webView.showErrorPage(activity, errorCode, url);
                }

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request,
                                                WebResourceResponse errorResponse) {
                    // HTTP status errors get only the default handling here and do not show the
                    // error page.
                    super.onReceivedHttpError(webView, request, errorResponse);
                }

                // Certificate errors are only ignored when the host config allows it
                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler handler,
                                               SslError er) {
                    // Proceeds only when hostConfig exists and reports debug; otherwise the
                    // default handling applies.
                    if (AdSdkManager.getInstance().hostConfig != null && AdSdkManager.getInstance().hostConfig.isDebug()) {
                        handler.proceed();
                    } else {
                        super.onReceivedSslError(webView, handler, er);
                    }
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    // Every intercepted request that carries the decoded header updates referer,
                    // so the most recent such request wins. The response itself is left to the
                    // default handling.
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    WebResourceResponse response = super.shouldInterceptRequest(view, request);
                    return response;
                }
            });
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // The four entry points all store their callback and open the same picker. The older
            // ones keep a single-Uri callback and ignore the accept type and capture hints.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openFileChooserIntent();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                uploadMessage = uploadFile;
                openFileChooserIntent();
            }

            public void openFileChooserCompat(ValueCallback uploadFile, String acceptType) {
                uploadMessage = uploadFile;
                openFileChooserIntent();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                QfqWebViewFragment.this.filePathCallback = filePathCallback;
                openFileChooserIntent();
                // Returning true tells the web view this callback will be answered, which
                // handleFileChooserResult later does.
                return true;
            }
        });

        registerJsInterfaces();
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    private void loadUrl2() {
        // The flag makes repeated calls harmless. For example, if a user is already present,
        // initConfigAndLoad loads at once, and a later user-data callback would do nothing.
        if (loaded) return;
        if (pageConfig == null) {
            // Without a page config, the cached or default address is loaded even if url came from
            // the arguments.
            webView.loadUrl(getDefaultUrl());
        } else {
            webView.loadUrl(url);
        }
        loaded = true;
    }

    // Falls back to a built-in address when nothing has been cached yet
    private String getDefaultUrl() {
        // The address stored in MMKV wins when it is non-empty. Otherwise a debug host config
        // selects the debug default over the normal default.
        String cachedUrl = MMKV.defaultMMKV().decodeString(urlCacheKey);
        if (!AppUtils2.isNullOrEmpty(cachedUrl)) {
            return cachedUrl;
        }
        String defaultUrl = Constants.DEFAULT_URL;
        if (AdSdkManager.getInstance().hostConfig != null && AdSdkManager.getInstance().hostConfig.isDebug()) {
            defaultUrl = Constants.DEBUG_DEFAULT_URL;
        }
        return defaultUrl;
    }

    public void applyPageConfig(PageUiConfig config) {
        if (config != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                // The toolbar's top margin is the navigation-bar height on notched screens and the
                // status-bar height elsewhere; for example, a 63 px status bar without a notch
                // gives a 63 px margin.
                params.topMargin = AdHelper.hasNotch(activity)
                        ? AdHelper.getNavigationBarHeight(activity)
                        : AdHelper.getStatusBarHeight(activity);
                toolbarLayout.setLayoutParams(params);

                // The buttons are left unchanged when the config has no button info. When it does,
                // the refresh icon is shown only if hasRefresh is true.
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }
                    // Returns early before any pull-to-refresh setup when the layout is missing.
                    if (swipeRefreshLayout == null) return;
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(
                                new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        // A pull loads a decoded URL rather than calling reload().
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                        );
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                // Any failure, such as toolbar layout parameters that are not FrameLayout
                // parameters, is printed, and the remaining steps are skipped.
                e.printStackTrace();
            }
        }
    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        // Saved state takes priority over the arguments. On first creation the arguments must be
        // non-null, because their values are read without a check.
        Bundle bundle = getArguments();
        String uiConfig = null;
        if (savedInstanceState != null) {
            uiConfig = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            uiConfig = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Only a non-empty address is cached, so an empty argument keeps the earlier cached value
        // for getDefaultUrl.
        if (!AppUtils2.isNullOrEmpty(url)) {
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(urlCacheKey, url);
        }
        // An empty config string leaves pageConfig null, which makes loadUrl2 ignore url.
        if (!AppUtils2.isNullOrEmpty(uiConfig)) {
            pageConfig = new Gson().fromJson(uiConfig, PageUiConfig.class);
        }
    }

    private void registerReceivers() {
        // Both receivers come from one BroadcastReceivers object bound to webView and jsInterface.
        // Each is registered locally for its own decoded action, and both are unregistered in
        // onDestroyView.
        BroadcastReceivers receivers = new BroadcastReceivers(webView, jsInterface);
        downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(
                downloadReceiver, intentFilter);
        wxShareResultReceiver = receivers.new WxShareResultReceiver();
        IntentFilter intentFilter3 = new IntentFilter();
        intentFilter3.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(
                wxShareResultReceiver, intentFilter3);
    }

    private void prefetchResources() {
        // With an empty url nothing is registered, and resourceKey stays null.
        if (!AppUtils2.isNullOrEmpty(url)) {
            resourceKey = RequestParams.hashHex(url);
            // The listener keyed by the hash loads a URL built from the result and the page
            // address. The second listener, under a decoded prefix plus the hash, loads a fixed
            // decoded URL and ignores the result.
            CallbackRegistry.getInstance().register(resourceKey, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + resourceKey, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    // Loads the page right away when a user is present, otherwise after the user has been loaded
    private void initConfigAndLoad() {
        // With no current user, the first load waits for user data. A failure leaves the page
        // unloaded until something calls loadUrl2 or updateUrlAndConfig.
        if (AdSdk.getUserService().getCurrentUser() == null) {
            AdSdk.getUserService().setDataListener(new UserService.DataCallback() {
                @Override
                public void onDataReceived(UserAccount account, String message) {
                    loadUrl2();
                }

                @Override
                public void onFailure(String message) {
                }
            });
        } else {
            loadUrl2();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The web view's resume and pause follow the fragment only after onShow has set resumed.
        if (resumed) {
            if (webView != null) {
                webView.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (resumed) {
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Matches the registration done in onCreateView, so receivers live exactly as long as the
        // view.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The registry listeners refer to webView, and they are removed here when the fragment is
        // destroyed.
        clearResourceCache();
        super.onDestroy();
    }

    private void clearResourceCache() {
        // The guard matches prefetchResources, which registers listeners only when url is
        // non-empty.
        if (resourceKey != null && !AppUtils2.isNullOrEmpty(url)) {
            CallbackRegistry.getInstance().unregister(resourceKey);
            CallbackRegistry.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + resourceKey);
        }
    }

    private void setLoadingVisible(int visible) {
        try {
            // Sets the visibility first and then reads it back. Showing the spinner creates the
            // drawable on first use, starts it, and schedules a hide.
            loadingIv.setVisibility(visible);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                // Each show schedules its own hide 5000 ms later on the UI thread, and earlier
                // timers are not cancelled. For example, shows at 0 s and 3 s lead to a hide at 5
                // s.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5 * 1000);
            } else {
                // Hiding stops the animation, and the drawable is kept for the next show.
                if (loadingDrawable != null) loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openFileChooserIntent() {
        try {
            Intent intent = new Intent();
            // Uses a decoded action and type on the external image content URI. If no activity can
            // start it, the exception is swallowed and the stored callback remains set.
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Returns when no callback is pending. The single Uri is null when the picker was
            // cancelled or returned no intent.
            if (uploadMessage == null && filePathCallback == null) return;
            Uri result = intent == null || resultCode != android.app.Activity.RESULT_OK ? null
                    : intent.getData();
            // The array callback takes priority. Otherwise the single-Uri callback receives the
            // result and is cleared.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // Request code 17 replays the stored share data, which runs the usage-access check
            // again.
            setShareData(pendingShareData);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            // results stays null unless the result is OK and an intent exists; null is what the
            // callback receives on cancel.
            Uri results[] = null;
            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    // A multi-select ClipData fills the array, but a non-null data string then
                    // replaces it with one Uri. For example, three clip items plus a data string
                    // deliver a single Uri.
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
            }
            filePathCallback.onReceiveValue(results);
            // Clearing the callback means the next chooser request starts fresh and a repeated
            // result is ignored.
            filePathCallback = null;
        }
    }
}
