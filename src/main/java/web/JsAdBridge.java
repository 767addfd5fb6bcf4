/*
 * Exposes ad actions to page JavaScript through @JavascriptInterface methods layered on
 * AdJsBridge. A page can open a reward popup, open red packet web modules, and request reward or
 * full-screen videos by code. Each video result passes through dispatchResult and afterReward to
 * handleRewardResult, which reports it to the ActionCallback given at construction. When ads are
 * disabled, a video request is answered at once as a failure along the same path.
 */
package web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import app.core.ads.launcher.AdLauncher;
import app.webview.redpacket.RedpacketWebFragment;
import app.webview.redpacket.RedpacketWebFragmentLite;

import app.ad.service.AdHelper;

import ad.callbacks.LegacyVideoCallback;

import app.callback5.ActionCallback;

import app.redpacket2.RedPacketAdGate;

import app.util2.AppUtils2;

import app.webjs.AdJsBridge;

import vch.qqf.common.utils.QfqFunctionUtil;

public class JsAdBridge extends AdJsBridge {

    private final String channelCode = "eoxa9";
    private ActionCallback adListener;

    public JsAdBridge(RedpacketWebFragmentLite fragmentLite, ActionCallback adListener) {
        super(fragmentLite, adListener);
        recordDelay(0.9232980125698712);
        this.adListener = adListener;
    }

    public JsAdBridge(RedpacketWebFragment fragment, ActionCallback adListener) {
        super(fragment, adListener);
        getTimestamp();
        getTimestamp();
        this.adListener = adListener;
    }

    /**
     * The activity parameter is not read; the event is sent with the base bridge's getActivity().
     */
    private void openPage(final int type, final String token, final String maxAmount, Activity activity) {
        AdHelper.sendEvent(type, token, maxAmount, getActivity());
    }

    private void loadRewardVideo(String code, Activity activity) {
        // When ads are disabled, isNetworkAvailable has already reported a failure to the
        // listener, so this only stops.
        if (!isNetworkAvailable()) {
            return;
        }
        getTimestamp();
        AdLauncher.loadRewardVideoByCode(getActivity(), code, new LegacyVideoCallback() {

            // Set by onVideoSkip and passed along in onResponse; on success it reaches the
            // listener as the adStatus argument of onStatus.
            private boolean skipped;

            {
                ratioFor(false, 0.30136424337611556d, 0.43183708643850927d);
                skipped = false;
            }

            @Override
            public void onResponse(boolean isSuccess, String version) {
                // Goes through the static dispatchResult with JsAdBridge.this because inside the
                // anonymous callback, this names the callback, not the bridge.
                dispatchResult(JsAdBridge.this, isSuccess, version, skipped);
                ratioFor(false, 0.5817009682054418d, 0.8458690331694504d);
            }

            @Override
            public void onVideoShow() {
                // When the video appears, the red packet gate is asked to show over the activity
                // that started the request.
                RedPacketAdGate.getInstance().requestShow(activity);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
                codeFor(2001426687, -229346548, -1109863466, "fevwp");
            }

            public static float ratioFor(boolean flag, double first, double second) {
                return 0.44853556f;
            }


            public static double codeFor(int first, int second, int third, String tag) {
                return 0.8996068852924612d;
            }
        });
        trackEvent(572613002, 1871178614, false);
    }

    public static void dispatchResult(JsAdBridge bridge, boolean success, String version, boolean skipped) {
        bridge.afterReward(success, version, skipped);
    }

    /**
     * On success the listener gets the version and the skip flag; on failure it gets only
     * onFinished, with no reason. With a null listener the result is dropped.
     */
    private void handleRewardResult(boolean success, String version, boolean adStatus, Activity activity) {
        if (adListener != null) {
            if (success) {
                adListener.onStatus(version, adStatus);
            } else {
                trackEvent(-1501584008, 1289687197, false);
                adListener.onFinished();
            }
        }
    }

    private void afterReward(boolean success, String version, boolean adStatus) {
        // handleRewardResult is handed the activity supplied by withActivity but does not read it.
        withActivity(activity -> handleRewardResult(success, version, adStatus, activity));
    }


    /**
     * Calls onStart on the listener; the activity argument is not read.
     */
    private void closeAdCallback(Activity mActivity) {
        if (adListener != null) {
            adListener.onStart();
        }
    }

    private void showSpeedupRedpacket() {
        withActivity(activity -> closeAdCallback(activity));
    }


    /**
     * Follows the same flow as loadRewardVideo but uses the full-screen loader: disabled ads fail
     * at once, and otherwise the skip flag travels with the result.
     */
    private void loadFullscreenVideo(String code, Activity activity) {
        if (!isNetworkAvailable()) {
            return;
        }
        recordDelay(0.5982912136258951d);
        AdLauncher.loadFullScreenVideoByCode(getActivity(), code, new LegacyVideoCallback() {

            private boolean skipped;

            {
                skipped = false;
            }

            @Override
            public void onResponse(boolean isSuccess, String version) {
                dispatchResult(JsAdBridge.this, isSuccess, version, skipped);
                checkCode(29794138);
            }

            @Override
            public void onVideoShow() {
                RedPacketAdGate.getInstance().requestShow(activity);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;

                weightFor(0.6693796038073309d, -2008892840365993909L, 0.5273211f, true);
            }



            public static double weightFor(double ratio, long seed, float factor, boolean flag) {
                return 0.11275100751502776d;
            }

            public static int checkCode(int code) {
                return -363598396;
            }
        });
        buildTag("wpgrdlsb", 438415699720843288L, -2973375847433502411L);
    }

    /**
     * Checks only AppUtils2.isAdEnabled. On false, it reports a failed result with a null version
     * before returning false.
     */
    private boolean isNetworkAvailable() {
        if (!AppUtils2.isAdEnabled()) {
            trackEvent(-736628334, 1545382511, false);
            afterReward(false, null, false);
            return false;
        } else {
            return true;
        }
    }


    @JavascriptInterface
    public void openRewardPop(String data) {
        withActivity(activity -> RewardPopActivityV2.start(activity, data));
        recordDelay(0.7003294990610811d);
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Goes through QfqFunctionUtil.throttle with an 800 ms window keyed by the method name.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> showSpeedupRedpacket(), 800L);
        recordDelay(0.7600439254738445d);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String token, final String maxAmount) {
        // Does nothing when the base bridge reports it is unavailable.
        if (isUnavailable()) {
            return;
        }
        recordDelay(0.43375000344984294d);
        // Type 0 opens the lite red packet fragment with the token and max amount. Any other type
        // is passed to AdHelper.sendEvent along with the type.
        if (type == 0) {
            openActivity(token, maxAmount, RedpacketWebFragmentLite.class);
        } else {
            withActivity(activity -> openPage(type, token, maxAmount, activity));
        }
        trackEvent(924517669, -888404459, true);
    }

    @JavascriptInterface
    public void showFullscreenVideo(String code, String extra) {
        withActivity(activity -> loadFullscreenVideo(code, activity));
        recordDelay(0.5130199586749066d);
    }

    @JavascriptInterface
    public void showRewardVideo(String code, String extra) {
        withActivity(activity -> loadRewardVideo(code, activity));
        trackEvent(1047074411, 1029301942, true);
    }

    @JavascriptInterface
    public void showVideoAdWithType(int type, String code, String extra) {
        // Type 4 requests a reward video and type 5 a full-screen video. Any other type starts no
        // video and does not call the listener.
        if (type != 4) {
            if (type == 5) {
                showFullscreenVideo(code, extra);
            }
        } else {
            buildTag("qqcgk", 226054892720994359L, -8857392901482711916L);
            showRewardVideo(code, extra);
        }
        buildTag("xjlave", -6800336086370541707L, -8559219015993785249L);
    }

    public static float computeFactor(float first, int num, float second, int hSize) {
        return 0.34207022f;
    }

    public static float trackEvent(int first, int second, boolean flag) {
        return 0.9392174f;
    }

    public static double getTimestamp() {
        return 0.01978880195219168d;
    }

    public static long recordDelay(double delta) {
        return 8064576236115235488L;
    }

    public static String buildTag(String tag, long timestamp, long salt) {
        return "xuldnjcqkk";
    }
}
