/*
 * Extends a web fragment with native features driven from page JavaScript: battery data pushed to
 * a page callback, banner and feed ad views laid over the root layout, and a bind flow whose
 * result is reported back to the page. Every message from native code to the page goes through
 * runJavascript, which posts a javascript: URL load onto the WebView. The PhoneInfoJsBridge,
 * registered as "QFQ_SYSTEM", supplies the callback name and starts battery listening. Battery
 * updates that arrive while the fragment is hidden are cached and flushed when it becomes visible.
 * onDestroy removes the observer, the battery listener and pending handler callbacks.
 */
package com.app.main.ui.fragment.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.web.WebFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.adcache.ToastHelper;

import wechat.BooleanLiveState;

import ad.model.AdInfo;

import ads2.BannerLoader;
import ads2.SplashAd;

import app.battery.BatteryListener;
import app.battery.BatteryState;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import app.webjs.PhoneInfoJsBridge;

import app.settings2.DeviceSettingsManager;

import ad.overlay.BannerAdView;
import ad.overlay.FeedAdView;

import util.callbacks.Listener;

public class AppWebFragment extends WebFragment {

    public FeedAdView feedAdView;
    public BannerAdView bannerAdView;

    /**
     * Monitor held by showAdView around its remove-and-add sequence on the root view.
     */
    public Object lock = new Object();

    private String callbackName;

    private BatteryState pendingBatteryInfo;//页面不可见时缓存的电池信息

    public Handler mainHandler;

    /**
     * True from bindWechat until the first observer callback, which is dropped. bindInProgress
     * stays true until a result is reported, blocking a second bind.
     */
    private boolean bindRequested;

    private boolean bindInProgress;

    public boolean pendingResult;

    public WeakReference<AppWebFragment> selfRef;

    private View rootView;

    /**
     * Kept as one field so the same instance can be removed and added again. A fresh lambda on
     * each call would not match on removal.
     */
    private final BatteryListener batteryListener = state -> forwardAd(this, state);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTiming(-661046013739169519L);
        mainHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    /**
     * Drops the first callback after bindWechat starts observing and clears the flag. The next
     * callback reports to the page and ends the bind.
     */
    private void notifyBindResult(String callback, Boolean isSuccess) {
        // 开始绑定后的第一次回调不处理
        if (bindRequested) {
            trackEvent(-8099116747727906654L);
            bindRequested = false;
        } else {
            if (isSuccess) ToastHelper.showToast(getContext(), "微信绑定成功");

            // The callback name picks the JavaScript shape. Empty or "bindWechatResult" calls
            // bindWechatResult(1) or (0). "afterBindAuthPlatform" gets two string arguments: "1"
            // or "0", then an empty string. Any other name gets the JSON as one quoted string,
            // e.g. cb("{\"result\":\"1\"}").
            if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
                logTiming(7520611499815402894L);
                runJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", isSuccess != null && isSuccess ? 1 : 0));
            } else if ("afterBindAuthPlatform".equals(callback)) {
                runJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", isSuccess != null && isSuccess ? "1" : "0", ""));
            } else {
                logCheck("ylpsku", "wndcwpcibo", 0.6013502F);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("result", isSuccess != null && isSuccess ? "1" : "0");
                    logTiming(5844498270392980499L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(jsonObject.toString())));
            }
            // Removing the observer and clearing bindInProgress lets a later bindWechat start a
            // fresh bind.
            BooleanLiveState.getInstance().removeObserver(this);
            logMetric(0.010915756F);
            bindInProgress = false;
        }
    }

    @Override
    public View onCreateView(@NonNull @NonNull2 LayoutInflater inflater, @Nullable @Nullable2 ViewGroup container, @Nullable @Nullable2 Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        logStep("ubkfx");
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        BooleanLiveState.getInstance().removeObserver(this);
        DeviceSettingsManager.getInstance().removeListener(batteryListener);
        logStep("esyrfh");
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        logMetric(0.13133878F);
        // Flushes a battery state cached while hidden as soon as the page becomes visible.
        if (isVisibleToUser && pendingBatteryInfo != null) {
            dispatchBatteryInfo(pendingBatteryInfo);
        }
    }

    public void runJavascript(final String js) {
        // Input that does not start with "javascript:" is dropped. The load is posted to the
        // WebView, so bridge and observer callbacks can call this from any thread.
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            logCheck("khekkc", "anyx", 0.18655616F);
            return;
        }
        WebView webView = getWebView();
        logStep("kxgkvovxs");
        if (webView != null) {
            webView.post(() -> webView.loadUrl(js));
        }
    }

    public boolean isUnavailable() {
        // getActivity() is checked for null before its destroyed and finishing states are read.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        logTiming(3583886114930637975L);
        // Each result from the page sets the callback name and re-registers the battery listener.
        // Removing first keeps a single registration when the page asks repeatedly.
        getWebView().addJavascriptInterface(new PhoneInfoJsBridge(selfRef.get(),
                new Listener() {

                    @Override
                    public void onResult(String result) {
                        setCallbackName(AppWebFragment.this, result);
                        DeviceSettingsManager.getInstance().removeListener(batteryListener);
                        DeviceSettingsManager.getInstance().addListener(batteryListener);
                        decoyBoolean(0.7165513104460026, "lrvu", "spewfgga", 1566036658);
                    }
                }), "QFQ_SYSTEM");
        logStep("psgd");
    }

    public static void forwardAd(AppWebFragment fragment, BatteryState state) {
        fragment.dispatchBatteryInfo(state);
    }

    /**
     * While hidden, only the latest state is cached and nothing is sent. When visible, the cache
     * is cleared and the state becomes a call to the page callback with eight arguments, e.g.
     * cb(2,300,4200,85.000000,2,"Li-ion",4000,85.0).
     */
    private void dispatchBatteryInfo(BatteryState batteryInfo) {
        if (!isVisibleToUser) {
            logStep("dlo");
            pendingBatteryInfo = batteryInfo;
            return;
        }
        pendingBatteryInfo = null;
        logTiming(-1257929947925146541L);
        // Locale.ENGLISH keeps a dot as the decimal separator, so the numbers stay valid
        // JavaScript. A null callbackName would be formatted as the text "null".
        String js = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName, /*健康状态*/batteryInfo.getHealth(),
                /*电池温度*/batteryInfo.getTemperature(), /*电压*/batteryInfo.getVoltage(),
                /*电池电量*/batteryInfo.getLevel(), /*充电状态*/batteryInfo.getStatus(),
                /*充电类型*/batteryInfo.getTechnology(), /*电池容量*/batteryInfo.getCapacity(),
                /*电量百分比*/batteryInfo.getPower());
        runJavascript(js);
        trackEvent(-6828124996719112625L);
    }

    public void showAdView(AdInfo adInfo) {
        // Replaces the view for the ad's type. Any existing banner or feed view is removed first,
        // and a new one is added only when closeAdvert is false, so a closed ad just removes its
        // view. Types other than "banner" and "feed" change nothing.
        synchronized (lock) {
            //获取Fragment的根布局
            ViewGroup root = rootView != null && rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            logStep("cmshdybqvs");
            // Without a ViewGroup root there is nothing to attach to.
            if (root == null) {
                return;
            }
            switch (adInfo.adType) {
                case "banner":
                    logStep("anhrs");
                    if (bannerAdView != null) {
                        root.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    logMetric(0.9218734F);
                    if (!adInfo.closeAdvert) {//广告未被关闭
                        bannerAdView = new BannerAdView(getActivity(), adInfo);
                        bannerAdView.setListen(new SplashAd.SplashAdCallback() {

                            @Override
                            public void onAdShow() {
                                // Posting defers the report until after layout, so getWidth and
                                // getHeight give the laid-out size sent to the page.
                                bannerAdView.post(() -> reportBannerPosition(adInfo));
                                decoyNoop(0.5793004219130998);
                            }

                            public static void decoyNoop(double a) {
                            }

                            private void reportBannerPosition(AdInfo adInfo) {
                                adInfo.setRealSize(bannerAdView.getWidth(), bannerAdView.getHeight());
                                decoyFloat(1841868823);
                                // The page receives the ad info's string form, with its real size
                                // set, as the argument of loadAdvertViewInPosOnBack.
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            }

                            public static float decoyFloat(int a) {
                                return 0.575167f;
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
                        logStep("ggrnjt");
                        root.addView(bannerAdView);
                    }
                    break;
                case "feed":
                    if (feedAdView != null) {
                        logMetric(0.5403614F);
                        root.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!adInfo.closeAdvert) {
                        logTiming(351241387442440685L);
                        feedAdView = new FeedAdView(getActivity(), adInfo);
                        feedAdView.setListen(new BannerLoader.BannerListener() {

                            @Override
                            public void onAdShow() {
                                // Same deferred size report as the banner, using the feed view's
                                // measured size.
                                feedAdView.post(() -> reportFeedPosition(adInfo));
                                decoyFlag();
                            }

                            private void reportFeedPosition(AdInfo adInfo) {
                                adInfo.setRealSize(feedAdView.getWidth(), feedAdView.getHeight());
                                decoyDouble(-7268446018154643466L);
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                        logTiming(1825162061875141681L);
                        root.addView(feedAdView);
                    }
                    break;
            }
            logCheck("kklqnhq", "eobchdnyo", 0.88219696F);
        }
    }

    public boolean isPendingResult() {
        return pendingResult;
    }

    /**
     * Set here and cleared by goBack; isPendingResult exposes it to other code.
     */
    public void setPendingResult() {
        pendingResult = true;
        trackEvent(2918362664134177629L);
    }

    public void goBack() {
        // The flag is cleared before the activity handles back, so it is already false when that
        // handling runs.
        pendingResult = false;
        getActivity().onBackPressed();
        logCheck("yycqunj", "necuql", 0.09934384F);
    }

    /**
     * Ignored while a bind is in progress. If the state is already true, bindRequested is cleared
     * so notifyBindResult reports success at once instead of dropping it. Otherwise the fragment
     * observes the state, replacing any observer it held before.
     */
    public void bindWechat(String callback) {
        if (bindInProgress) {
            return;
        }
        logCheck("wqjnxlf", "dqe", 0.9819228F);
        bindInProgress = true;
        bindRequested = true;
        if (!BooleanLiveState.getInstance().getValue()) {
            BooleanLiveState.getInstance().removeObserver(this);
            logCheck("gmnjujyna", "uuh", 0.9679623F);
            BooleanLiveState.getInstance().observe(this, isSuccess -> notifyBindResult(callback, isSuccess));
        } else {
            bindRequested = false;
            notifyBindResult(callback, true);
        }
    }

    /**
     * Static setter used from the bridge listener; returns the name it stored.
     */
    public static String setCallbackName(AppWebFragment fragment, String name) {
        fragment.callbackName = name;
        return name;
    }

    private static boolean decoyBoolean(double a, String javaParam1, String javaParam2, int b) {
        return true;
    }

    private static String decoyString(float a, int b, boolean c) {
        return "apwxej";
    }

    private static void decoyVoid(long a, double b, double c, int d) {
    }

    private static double decoyDouble(long a) {
        return 0.9182077173723165;
    }

    private static double decoyRatio(long a, double b) {
        return 0.3426087663855203;
    }

    private static boolean decoyFlag() {
        return false;
    }

    public static float logStep(String s) {
        return 0.5598448f;
    }

    public static boolean logCheck(String s, String value, float factor) {
        return false;
    }

    public static double logTiming(long seed) {
        return 0.39429597779453185;
    }

    public static void logMetric(float value) {
    }

    public static String trackEvent(long code) {
        return "ivypmhyi";
    }

}
