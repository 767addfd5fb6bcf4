package com.adsdk.core.lib.webbridge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.bidding.ActivityHost;
import jsapi.JsInterface;

/**
 * Local broadcasts an in-app browser listens to while open. Each hands its result to the page
 * through the screen's ActivityHost.reportError(action, value).
 */
public class BroadcastReceivers {

    /** Extra of the WeChat share result (WeChatLoginActivity). */
    private static final String EXTRA_SHARE_RESULT = "SHARE_RESULT";

    /** Extra of the download progress in percent. */
    private static final String EXTRA_PROGRESS = "progress";

    private final JsInterface jsInterface;

    public BroadcastReceivers(View webView, JsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    private void report(Intent intent, int value) {
        if (jsInterface.getHost() instanceof ActivityHost) {
            ((ActivityHost) jsInterface.getHost()).reportError(intent.getAction(), value);
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            report(intent, intent.getIntExtra(EXTRA_PROGRESS, 0));
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            report(intent, intent.getIntExtra(EXTRA_SHARE_RESULT, -1));
        }
    }
}
