/*
 * Answers a page's usage question through the bridge host: if usage access is missing it starts
 * the system settings screen and sends no answer, otherwise it reports over logEvent whether the
 * package came to the foreground after the given moment.
 */
package app.util2;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.Map;

import adsdk.lib.core.net.model.bean.AdCallbackInfo;
import app.bridge.FenmeNixBridge;
import app.settings2.DeviceSettingsManager;

/**
 * A page's question "has app pkgName been used since timestamp": without usage access the
 * usage-access settings open (request {@link #REQUEST_CODE}, after which the browser asks again);
 * with it, the page's callback gets "1" or "0".
 */
public final class UsageAccessGuard {

    public static final int REQUEST_CODE = 17;

    private UsageAccessGuard() {
    }

    public static void checkUsageAccess(AdCallbackInfo info, FenmeNixBridge host) {
        Activity activity = host.getActivity3();
        if (info == null || activity == null) {
            return;
        }
        if (!DeviceSettingsManager.getInstance().hasUsageStatsPermission(activity)) {
            // A fragment host starts settings itself, so the result comes back to that fragment's
            // onActivityResult with REQUEST_CODE; other hosts go through DeviceSettingsManager.
            if (host instanceof Fragment) {
                ((Fragment) host).startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE);
            } else {
                DeviceSettingsManager.getInstance().requestUsageAccess(activity, REQUEST_CODE);
            }
            return;
        }
        // timestamp is in seconds; multiplying by 1000L does the math in long, so 1700000000 s
        // becomes 1700000000000 ms without int overflow.
        host.logEvent(info.callback, wasUsedSince(activity, info.pkgName, info.timestamp * 1000L) ? "1" : "0");
    }

    private static boolean wasUsedSince(Context context, String pkgName, long sinceMillis) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || pkgName == null) {
            return false;
        }
        // Stats are aggregated from whole buckets, which can start before sinceMillis, so the
        // last-used time is checked again below. Foreground time above zero requires that the app
        // was actually shown.
        Map<String, UsageStats> stats = manager.queryAndAggregateUsageStats(sinceMillis, System.currentTimeMillis());
        UsageStats usage = stats.get(pkgName);
        return usage != null && usage.getLastTimeUsed() >= sinceMillis && usage.getTotalTimeInForeground() > 0;
    }
}
