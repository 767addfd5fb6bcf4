/*
 * Activity counterpart of the red packet web page, hosting the same DRQFQ JavaScript bridge and
 * speedup flow. onStart launches RoundRedpacketRewardDialog and sets speedupPending, and a
 * selected FlagSet event clears the flag and reports only the enabled flag to the page. Bus
 * registration runs from onCreate to onDestroy. Done, cancel and config actions go to handlers
 * specific to this activity.
 */
package app.webview.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import org.greenrobot.eventbus.ThreadMode;

import ad.model.AdInfo;

import app.flags.FlagSet;

import org.greenrobot.eventbus.Subscribe;
import app.events.EventBusHelper;

import web.JsAdBridge;

import app.callback5.ActionCallback;

import app.web.BaseWebActivity;

/**
 * 红包
 */
public class RedpacketWebFragmentLite extends BaseWebActivity {

    // True while waiting for the result of the speedup reward dialog
    private boolean speedupPending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before the superclass teardown means no FlagSet event can reach the
        // activity while it is being destroyed.
        EventBusHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlagSet flagSet) {
        // Only a pending speedup with selected true gets an answer. For example, enabled true
        // produces openSpeedupRoundRedpacketResult(1).
        if (speedupPending && flagSet != null && flagSet.selected) {
            speedupPending = false;
            evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d)", flagSet.enabled ? 1 : 0));
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new JsAdBridge(this, new ActionCallback() {
            @Override
            public void onFinished() {
                RedpacketWebFragmentLite.this.onClose();
            }

            @Override
            public void onDone() {
                RedpacketWebFragmentLite.this.notifyLiteRewardDone();
            }

            @Override
            public void onCancel() {
                RedpacketWebFragmentLite.this.triggerLiteReload();
            }

            @Override
            public void onError(String errorMsg) {
                RedpacketWebFragmentLite.this.bindWechat(errorMsg);
            }

            @Override
            public void onStatus(String message, boolean flag) {
                // Skipped when there is no web view; a null or empty message is sent as an empty
                // string.
                if (RedpacketWebFragmentLite.this.getWebView() != null) {
                    String format = String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(message) ? "" : message, flag);
                    RedpacketWebFragmentLite.this.evaluateJs(format);
                }
            }

            @Override
            public void onTitle(String title) {
                evaluateJs(title);
            }

            @Override
            public void onStart() {
                // A second start while a result is pending is ignored, so one speedup opens one
                // reward dialog.
                if (speedupPending) {
                    return;
                }
                speedupPending = true;
                Intent intent = new Intent(RedpacketWebFragmentLite.this.getApplicationContext(), RoundRedpacketRewardDialog.class);
                intent.putExtra("speedup", true);
                RedpacketWebFragmentLite.this.startActivity(intent);
            }

            @Override
            public void onConfig(AdInfo adInfo) {
                // Unlike the fragment version, the AdInfo is always passed on, with no check of
                // the host type.
                RedpacketWebFragmentLite.this.handleLiteAdResult(adInfo);
            }
        }), "DRQFQ");
    }
}
