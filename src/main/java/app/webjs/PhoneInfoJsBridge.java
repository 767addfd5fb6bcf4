/*
 * Exposes phone information and battery-callback registration to page JavaScript on top of
 * WebJsBridge. getPhoneInfo serialises DeviceSettingsManager's phone info for the current context,
 * while registerBatteryCallback passes a new callback key to the Listener on the UI thread through
 * withActivity.
 */
package app.webjs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.webbridge.WebJsBridge;

import util.callbacks.Listener;

import app.settings2.DeviceSettingsManager;

import vch.qqf.common.utils.QfqStringUtil;

import app.web.BaseWebActivity;
import app.web.WebFragment;

public class PhoneInfoJsBridge extends WebJsBridge {

    private final String tag;

    private Listener callback;

    /**
     * Last key handed to the listener, used to ignore repeated registrations of the same key.
     */
    private String lastBatteryCallback;

    public PhoneInfoJsBridge(BaseWebActivity activity, Listener callback) {
        super(activity);
        this.tag = PhoneInfoJsBridge.class.getSimpleName();
        this.callback = callback;
    }

    public PhoneInfoJsBridge(WebFragment fragment, Listener callback) {
        super(fragment.getActivity(), fragment);
        this.tag = PhoneInfoJsBridge.class.getSimpleName();
        this.callback = callback;
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    public boolean isUnavailable() {
        // As in AdJsBridge, a present fragment decides availability; otherwise the activity ref is
        // checked.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null
                    || activityRef.get().isFinishing()
                    || activityRef.get().isDestroyed();
        }
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        if (isUnavailable()) {
            // The page receives null while the host is detached, finishing or destroyed.
            return null;
        }
        return QfqStringUtil.toJson(DeviceSettingsManager.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(final String key) {
        final String info = "registerBatteryCallback:[" + key + "]";
        // Empty keys and the key already stored are ignored, e.g. a second
        // registerBatteryCallback("a") after the first has run does not reach the listener.
        if (TextUtils.isEmpty(key) || key.equals(lastBatteryCallback)) {
            return;
        }
        withActivity((activity) -> updateBatteryCallback(key, activity));
    }

    private void updateBatteryCallback(final String key, final Activity activity) {
        // Stored only when the posted work runs, that is, while the activity is still alive; the
        // listener receives the key itself.
        lastBatteryCallback = key;
        if (callback != null) {
            callback.onResult(lastBatteryCallback);
        }
    }
}
