/*
 * Creates home-screen shortcuts that open DataTransferActivity with a "shortcutId" extra and
 * "source" set to "shortcut". Each of three features (temperature measurement, measuring and
 * counting) has its own icon and label. addPinnedShortcut asks the platform ShortcutManager to pin
 * one shortcut, and isPinnedShortcut checks whether an id is already pinned. addDynamicShortcuts
 * publishes all three dynamic ids through ShortcutManagerCompat. Pinned ids use the
 * "_PINNED_SHORTCUT_ID" names, while dynamic ids use "_DYNAMIC_SHORTCUT_ID".
 */
package app.identify;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.util6.PendingIntentUtils;
import app.util6.ToastUtil;
import base.module.identify.R;
import app.identify.camera.DataTransferActivity;

public class ShortcutHelper {

    /**
     * These are the dynamic shortcut ids, published in this order. Each must have a matching case
     * in the switch in addDynamicShortcuts, or it gets icon resource 0.
     */
    private String[] shortcutIds = new String[]{"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID", "MEASURE_DYNAMIC_SHORTCUT_ID", "COUNT_DYNAMIC_SHORTCUT_ID"};

    public static ShortcutHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The annotation allows callers from API 25, but nothing happens below API 26. On API 26 and
     * above without pin support, a toast is shown instead. suffix picks the icon and title, and
     * also serves as the shortcut id and the "shortcutId" extra. For example,
     * "MEASURE_PINNED_SHORTCUT_ID" gets the measure icon and title. An unrecognised suffix leaves
     * icon at 0, so no pin is requested.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    public void addPinnedShortcut(@NonNull Context context, @NonNull String suffix) {
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager =
                    context.getSystemService(ShortcutManager.class);
            if (shortcutManager.isRequestPinShortcutSupported()) {
                Intent i = new Intent(context, DataTransferActivity.class);
                i.putExtra("shortcutId", suffix);
                i.putExtra("source", "shortcut");
                i.setAction("android.intent.action.VIEW");
                // This generic label is replaced whenever suffix matches one of the three cases.
                String title = context.getString(R.string.pub_identify_shortcut);
                int icon = 0;
                switch (suffix) {
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        icon = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        title = context.getString(R.string.pub_identify_temperature_measurement);
                        break;
                    case "MEASURE_PINNED_SHORTCUT_ID":
                        icon = R.drawable.pub_identify_4_measure_shortcut_icon;
                        title = context.getString(R.string.pub_identify_measure);
                        break;
                    case "COUNT_PINNED_SHORTCUT_ID":
                        icon = R.drawable.pub_identify_4_count_shortcut_icon;
                        title = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                }
                // A non-zero icon means suffix matched one of the known ids. Together with the
                // emptiness check, this is what allows the request to go ahead.
                if (!StringUtils.isEmpty(suffix) && icon != 0) {
                    ShortcutInfo pinShortcutInfo =
                            new ShortcutInfo.Builder(context, suffix)
                                    .setIcon(Icon.createWithResource(context, icon))
                                    .setShortLabel(title)
                                    .setIntent(i)
                                    .build();
                    // The system sends this result intent, wrapped in a broadcast PendingIntent
                    // with request code 400, once the user accepts the pin. FLAG_UPDATE_CURRENT
                    // lets a later request reuse the same PendingIntent with new extras.
                    Intent pinnedShortcutCallbackIntent =
                            shortcutManager.createShortcutResultIntent(pinShortcutInfo);
                    pinnedShortcutCallbackIntent.setAction("android.intent.action.CREATE_SHORTCUT");
                    PendingIntent successCallback = PendingIntentUtils.getBroadcast(context, 400,
                            pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    shortcutManager.requestPinShortcut(pinShortcutInfo,
                            successCallback.getIntentSender());
                }
            } else {
                ToastUtil.showToast(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            }
        }
    }


    /**
     * Returns true only on API 26 and above, for a non-empty id that exactly equals the id of one
     * of this app's pinned shortcuts. For example, "COUNT_PINNED_SHORTCUT_ID" can match, but
     * "COUNT_DYNAMIC_SHORTCUT_ID" never matches a shortcut created by addPinnedShortcut.
     */
    public boolean isPinnedShortcut(@NonNull Context context, @NonNull String id) {
        if (context != null && !StringUtils.isEmpty(id) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> infos = shortcutManager.getPinnedShortcuts();
            if (infos != null) {
                for (ShortcutInfo info : infos) {
                    String sl = "桌面固定快捷方式信息--->" + info.getId();
                    if (!StringUtils.isEmpty(info.getId()) && info.getId().equals(id)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * pushDynamicShortcut updates any existing shortcut with the same id. Calling this method
     * again therefore refreshes the three shortcuts instead of adding duplicates.
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public void addDynamicShortcuts(@Nullable Context context) {
        if (context == null) {
            return;
        }
        for (int i = 0; i < shortcutIds.length; i++) {
            String id = shortcutIds[i];
            // This default label stays only for an id without a case in the switch below.
            String shortLabel = context.getString(R.string.pub_identify_shortcut);
            Intent shortcutIntent = new Intent(context, DataTransferActivity.class);
            shortcutIntent.putExtra("shortcutId", shortcutIds[i]);
            shortcutIntent.putExtra("source", "shortcut");
            shortcutIntent.setAction("android.intent.action.VIEW");
            String icon = shortcutIds[i];
            int iconRes = 0;
            switch (icon) {
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    iconRes = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                    shortLabel = context.getString(R.string.pub_identify_temperature_measurement);
                    break;
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    iconRes = R.drawable.pub_identify_4_measure_shortcut_icon;
                    shortLabel = context.getString(R.string.pub_identify_measure);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    iconRes = R.drawable.pub_identify_4_count_shortcut_icon;
                    shortLabel = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
            }

            // The try sits inside the loop, so a failure while building or pushing one shortcut is
            // logged and the remaining ids are still processed.
            try {
                ShortcutInfoCompat pinShortcutInfo = new ShortcutInfoCompat.Builder(context, id)
                        .setShortLabel(shortLabel)
                        .setIcon(IconCompat.createWithResource(context, iconRes))
                        .setIntent(shortcutIntent)
                        .build();

                ShortcutManagerCompat.pushDynamicShortcut(context, pinShortcutInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class InstanceHolder {
        private static ShortcutHelper instance = new ShortcutHelper();

        private InstanceHolder() {
        }

        public static ShortcutHelper getInstance() {
            return instance;
        }
    }

    /**
     * Removes every dynamic shortcut the app has published, including the three added by
     * addDynamicShortcuts. Pinned shortcuts are not affected.
     */
    private void removeAllShortcuts(Context context) {
        if (context == null) {
            return;
        }
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }


    private ShortcutHelper() {
    }
}
