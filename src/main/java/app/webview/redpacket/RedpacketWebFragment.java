/*
 * Web fragment that hosts a red packet page and bridges its JavaScript to native actions.
 * newInstance packs the page URL and an optional JSON config into the arguments, and
 * registerJsInterfaces exposes a JsAdBridge named DRQFQ whose callbacks route page requests to
 * fragment methods. A speedup request opens RoundRedpacketRewardDialog and sets speedupStarted; a
 * later selected FlagSet event from the bus clears the flag and reports the result to the page.
 */
package app.webview.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.adsdk.core.ui.widget.BrowserWebView;

import app.splash.SplashBaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import ad.model.AdInfo;

import app.flags.FlagSet;

import org.greenrobot.eventbus.Subscribe;
import app.events.EventBusHelper;

import web.JsAdBridge;

import app.callback5.ActionCallback;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import com.app.main.ui.fragment.common.AppWebFragment;

/**
 * 红包
 */
public class RedpacketWebFragment extends AppWebFragment {

    // True while waiting for the result of the speedup reward dialog
    private boolean speedupStarted;

    /**
     * The page config key is set only when the serialized ext JSON is non-empty, so an empty
     * result leaves that key absent.
     */
    public static RedpacketWebFragment newInstance(QfqModuleConfig moduleConfig) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", moduleConfig.getUrl());

        String pageConfig = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(pageConfig)) {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }
        RedpacketWebFragment redpacketWebFragment = new RedpacketWebFragment();
        redpacketWebFragment.setArguments(bundle);
        return redpacketWebFragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy; without this registration no FlagSet result
        // reaches the fragment.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Runs on the main thread so the script touches the web view from the UI thread. Example:
     * enabled true and visible false give openSpeedupRoundRedpacketResult(1, 0).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlagSet flagSet) {
        if (speedupStarted && flagSet != null && flagSet.selected) {
            // Cleared first so a repeated event cannot report the same result twice.
            speedupStarted = false;
            runJavascript(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", flagSet.enabled ? 1 : 0, flagSet.visible ? 1 : 0));
        }
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        getWebView().addJavascriptInterface(new JsAdBridge(this, new ActionCallback() {
            @Override
            public void onFinished() {
                RedpacketWebFragment.this.onClose();
            }

            @Override
            public void onDone() {
                RedpacketWebFragment.this.goBack();
            }

            @Override
            public void onCancel() {
                RedpacketWebFragment.this.setPendingResult();
            }

            @Override
            public void onError(String errorMsg) {
                RedpacketWebFragment.this.bindWechat(errorMsg);
            }

            @Override
            public void onStatus(String message, boolean flag) {
                // With no web view the notification is dropped. A null or empty message becomes an
                // empty string, and message ok with flag true gives QFQ.onVideoAdClose("ok",true).
                if (RedpacketWebFragment.this.getWebView() != null) {
                    String format = String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(message) ? "" : message, flag);
                    ((BrowserWebView) RedpacketWebFragment.this.getWebView()).evaluateJs(format);
                }
            }

            @Override
            public void onTitle(String title) {
                runJavascript(title);
            }

            @Override
            public void onStart() {
                // Prevents a second reward dialog while an earlier speedup still waits for its
                // FlagSet result.
                if (speedupStarted) {
                    return;
                }
                speedupStarted = true;
                Intent intent = new Intent(getContext(), RoundRedpacketRewardDialog.class);
                intent.putExtra("speedup", true);
                startActivity(intent);
            }

            @Override
            public void onConfig(AdInfo adInfo) {
                // Under any host other than SplashBaseActivity, the AdInfo is ignored.
                if (RedpacketWebFragment.this.getActivity() instanceof SplashBaseActivity) {
                    RedpacketWebFragment.this.showAdView(adInfo);
                }
            }

        }), "DRQFQ");
    }

}
