package app.action;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ads2.UserService;
import app.ad.service.ServiceLocator;
import app.adcache.ToastHelper;
import app.core.api.model.SessionInfo;
import app.permission.ActivityAccess;
import app.update.ui.UpdateDialog;
import sdk.ads.core.api.net.update.UpdateInfo;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The app's update check behind ActivityAccess: checkAccess asks the server for the latest version
 * and shows the UpdateDialog when it is newer than the installed one. Declining a mandatory update
 * (the dialog's "EXIT_APP" broadcast) closes the app's screens.
 */
public class DefaultPermissionHandler implements ActivityAccess {

    private static final int PERMISSION_REQUEST_CODE = 1001;

    /**
     * @param showLatest show a toast when the installed version is already the latest
     */
    @Override
    public void checkAccess(Activity activity, boolean showLatest) {
        ServiceLocator.getModelLoader().onResult(info -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (info != null && isNewer(info.getVersion(), QfqSystemUtil.getVersionName(activity))) {
                showDialog(activity, info);
            } else if (showLatest) {
                ToastHelper.showToast(activity, "当前已是最新版本");
            }
        });
    }

    private void showDialog(Activity activity, UpdateInfo info) {
        UpdateDialog dialog = new UpdateDialog(activity, info);
        if (info.getMust() == 1) {
            BroadcastReceiver exitReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    activity.unregisterReceiver(this);
                    dialog.dismiss();
                    activity.finishAffinity();
                }
            };
            ContextCompat.registerReceiver(activity, exitReceiver, new IntentFilter("EXIT_APP"),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        dialog.show();
    }

    /** Compares dotted version names number by number ("1.10.0" is newer than "1.9.3"). */
    static boolean isNewer(String latest, String installed) {
        if (TextUtils.isEmpty(latest)) {
            return false;
        }
        if (TextUtils.isEmpty(installed)) {
            return true;
        }
        String[] a = latest.split("\\.");
        String[] b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Deprecated
    @Override
    public void requestPermission(Activity activity, String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, PERMISSION_REQUEST_CODE);
    }

    /** Deprecated and not called; nothing to show. */
    @Deprecated
    @Override
    public void showRationale(SessionInfo info) {
    }

    /** Not called by the app; nothing to report. */
    @Override
    public void onPermissionResult(UserService.DataCallback callback, String permission) {
    }
}
