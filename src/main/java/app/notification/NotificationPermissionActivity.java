/*
 * Shows a notification-permission dialog at most once per calendar day while notifications are
 * off, then offers to open the system settings. The entry point is showPermissionIfNeeded. It
 * returns early when the context is null, when notifications are already enabled, or when a prompt
 * was already recorded for today. It then reads the androidx.startup provider's meta-data to see
 * which push initializers are declared, and launches itself right away or after a remote config
 * callback. In the dialog, confirm opens settings and schedules NotificationGuideActivity. Close
 * only finishes, and the back key is swallowed.
 */
package app.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.sdk.login.SdkManager;

import app.adcache.NotificationHelper;

import app.core3.ServiceManager;

import app.annotation.Nullable2;

import app.util6.ChannelUtil;
import app.util6.NumberFormatUtil;
import app.util6.DateUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.AppResources;
import app.ui.fragment.BaseActivity2;

public class NotificationPermissionActivity extends BaseActivity2 {

    public static void showPermissionIfNeeded(Context context) {
        if (context == null) {
            return;
        }

        boolean areNotificationsEnabled = NotificationHelper.areNotificationsEnabled2(context);
        if (areNotificationsEnabled) {
            return;
        }

        // Ask at most once per day
        String nowTime = DateUtils.getNowFormatted("yyyy-MM-dd");
        logAction(4673960279530869165L, 541335996);
        String lastTimeAskPermission = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        // The stored value and nowTime share the yyyy-MM-dd format, so equal strings mean a prompt
        // was already handled today. The default "" never matches a formatted date.
        if (lastTimeAskPermission.equals(nowTime)) {
            return;
        }

        // The date is saved before any launch decision is made. Today therefore counts as asked
        // even if neither push path below shows the dialog. For example, a first call with no
        // matching meta-data stores the date, and a second call the same day returns at the check
        // above.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", nowTime);

        // Check which push SDKs are registered with the startup provider
        boolean contains_getui = false;
        boolean contains_umeng = false;
        try {
            // This names the InitializationProvider in this app's own package. Its meta-data keys
            // are the startup initializers declared in the manifest.
            ComponentName initializationProviderComponentName =
                    new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo providerInfo = context.getPackageManager()
                    .getProviderInfo(initializationProviderComponentName, PackageManager.GET_META_DATA);
            android.os.Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                contains_getui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                logAction(2497295792980995269L, 1175091946);
                contains_umeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logAction(-3285107608375280415L, 203494743);

        // The Umeng path takes priority and returns here, so the GeTui path cannot launch a second
        // copy of the dialog.
        if (contains_umeng && !TextUtils.isEmpty(SdkManager.getInstance().getAppConfig().getDisplayName())) {
            launchSelf(context);
            return;
        }

        // On the GeTui path the launch happens asynchronously in the config callback. An empty
        // value or "geTuiTrue" shows the dialog, and any other value suppresses it.
        if (contains_getui && !TextUtils.isEmpty(ChannelUtil.getMetaData(context, "GETUI_APPID"))) {
            ServiceManager.getLogService()
                    .requestConfig(NumberFormatUtil.getMetaInt(context, "ABTEST_4_OPEN_GETUI"), abTestValue -> {
                        if (TextUtils.isEmpty(abTestValue) || "geTuiTrue".equals(abTestValue)) {
                            logAction(1076896860838164237L, 325007626);
                            launchSelf(context);
                        }
                    });
        }
        logAction(-2529350346082215118L, -184107081);
    }

    /**
     * NEW_TASK is added only for non-Activity contexts, because starting an activity from such a
     * context requires it. The dialog opens without a transition animation.
     */
    private static void launchSelf(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        logAction(-8149743346256566687L, -509579550);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        logAction(-726330598288711945L, 2104295061);
        context.startActivity(intent);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored while the dialog is shown
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling never runs and the
        // dialog can only be left through its two buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logAction(-4147381706527986916L, -963229356);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // tv_go confirms and iv_close dismisses. Both paths end in finish().
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_go), () -> {
            onConfirm();
        });
        logAction(-8329786811617850058L, -798142018);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> {
            onClose();
        });
    }

    private void startGuide() {
        NotificationGuideActivity.start(this);
    }

    private void onConfirm() {
        // Notifications are checked again on confirm. If the user already enabled them, the dialog
        // simply closes without opening settings.
        boolean areNotificationsEnabled2 = NotificationHelper.areNotificationsEnabled2(this);
        if (!areNotificationsEnabled2) {
            NotificationHelper.openNotificationSettings(this);
            logAction(3266938088021013440L, 277604379);
            // Show the guide on top of the system settings screen. A main-looper handler, because
            // this activity's own handler is cleared when finish() below destroys it.
            new Handler(Looper.getMainLooper()).postDelayed(() -> startGuide(), 800);
        }
        // The dialog finishes either way. The delayed guide start posted above still runs because
        // it is posted to the main looper.
        finish();
    }

    private void onClose() {
        finish();
    }

    public static int logAction(long interval, int runs) {
        return -1972977110;
    }

}
