/*
 * A home-screen widget provider whose tiles each open DataTransferActivity with a jump type and an
 * identify type, and which can ask the launcher to add the widget. onUpdate builds the RemoteViews
 * with five click PendingIntents. requestPinWidget asks to pin the widget on Android O and later
 * and passes buildPinIntent's broadcast as the callback. When that broadcast comes back, onReceive
 * recognises the package-prefixed PIN_WIDGET action, shows a success toast and sends a statistics
 * event. The IS_ADDED_WIDGET preference is set by onEnabled and isWidgetAdded and cleared by
 * onDisabled.
 */
package app.widget.scan;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util6.PendingIntentUtils;

import vch.qqf.common.QfqStatistics;

import app.identify.camera.DataTransferActivity;
import app.module.identify.R;

/**
 * description ：桌面小工具--提示用户添加
 */
public class ScanAppWidgetProvider extends AppWidgetProvider {
    private RemoteViews remoteViews;
    private ComponentName widgetComponent;
    /**
     * Built on first use from the package name; it must match the action that buildPinIntent
     * creates, or the success toast never shows.
     */
    private String pinAction;
    private final String logTag = "ScanAppWidget";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled; the custom pin action is checked after that.
        super.onReceive(context, intent);
        String action;
        if (intent != null && !StringUtils.isEmpty(action = intent.getAction())) {
            String s = "action--->" + action;
            if (StringUtils.isEmpty(pinAction)) {
                pinAction = context.getPackageName() + ".PIN_WIDGET";
            }
            if (action.equals(pinAction)) {
                ToastUtils.showShort("添加成功");
                QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc",
                        "addSuccess").send();
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        widgetComponent = new ComponentName(context, ScanAppWidgetProvider.class);

        // 测距仪
        PendingIntent pendingIntentMeasure = buildPendingIntent(context, 100,
                1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure,
                pendingIntentMeasure);
        // 识字
        PendingIntent pendingIntentWord = buildPendingIntent(context, 200,
                2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, pendingIntentWord);
        // 检测植物
        PendingIntent pendingIntentPlant = buildPendingIntent(context, 201,
                2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, pendingIntentPlant);
        // 检测动物
        PendingIntent pendingIntentAnimal = buildPendingIntent(context, 202,
                2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, pendingIntentAnimal);
        // 请家长帮忙
        PendingIntent pendingIntentParent = buildPendingIntent(context, 300,
                -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent,
                pendingIntentParent);
        // The same views are applied to every instance id passed in.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    private PendingIntent buildPendingIntent(Context context, int requestCode, int jumpType,
                                             int identifyType) {
        // The extras travel in a nested Bundle under "dataBundle", and "source" names the widget
        // as their origin.
        Intent intentAsk = new Intent(context, DataTransferActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        intentAsk.putExtra("source", "appWidget");
        intentAsk.putExtra("dataBundle", bundle);
        return PendingIntentUtils.getActivity(context, requestCode, intentAsk,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Returns true if any instance is placed now or the flag was set earlier. This method never
     * clears the flag, so it stays true until onDisabled runs.
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        if (widgetManager != null) {
            int[] ids = widgetManager.getAppWidgetIds(new ComponentName(context,
                    ScanAppWidgetProvider.class));
            if (ids != null && ids.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            // requestPinAppWidget exists only from API 26. Older devices, and launchers without
            // pin support, get a toast asking the user to add the widget by hand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    widgetManager != null && widgetManager.isRequestPinAppWidgetSupported()) {
                String s = "requestPinAppWidgetSupported--->" + widgetManager
                        .isRequestPinAppWidgetSupported();
                ComponentName mComponentName = new ComponentName(context,
                        ScanAppWidgetProvider.class);
                PendingIntent pendingIntent = buildPinIntent(context);
                // The broadcast fires only if the user accepts the pin, which is what triggers the
                // success path in onReceive.
                widgetManager.requestPinAppWidget(mComponentName, null, pendingIntent);
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
            String s = "e" + e.getMessage();
        }
    }

    public static PendingIntent buildPinIntent(Context context) {
        String packName = context.getPackageName();
        String s = "packName--->" + packName;
        // The explicit component makes the broadcast go straight to this provider.
        Intent intent = new Intent(packName + ".PIN_WIDGET");
        intent.setComponent(new ComponentName(context, ScanAppWidgetProvider.class));
        return PendingIntentUtils.getBroadcast(context, 300, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onEnabled(Context context) {
        // Runs when the first instance of this widget is placed.
        super.onEnabled(context);
        // 首次添加
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onDisabled(Context context) {
        // Runs when the last instance is removed, which resets the flag that isWidgetAdded
        // reports.
        super.onDisabled(context);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

}
