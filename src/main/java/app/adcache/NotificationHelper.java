/*
 * Wraps the platform notification service and the system settings screens for notifications and
 * overlays. One NotificationManager is fetched lazily from the application context, cached in a
 * static field and shared by the post, cancel and builder methods. On Android O and later,
 * building a notification first makes sure a silent, high-importance channel exists and is placed
 * in a channel group. That group is looked up by id or created. The settings openers fall back
 * step by step when starting an activity throws: app notification settings, then app details, then
 * the general settings screen.
 */
package app.adcache;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationHelper {

    /**
     * Cached manager shared by every method; it is set from the first non-null context and reused
     * afterwards, whatever context later calls pass.
     */
    private static NotificationManager notificationManager;

    /**
     * Returns null while nothing is cached and the context is null, so every caller checks the
     * result before use.
     */
    private static NotificationManager getNotificationManager( Context context ) {
        if ( context != null && notificationManager == null )
        {
            unusedFloat("gflxm");
            // The application context is used so the long-lived static reference does not keep an
            // activity alive.
            notificationManager = ((NotificationManager) context.getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE));
        }
        return notificationManager;
    }

    /**
     * Cancelling does nothing when no manager can be obtained.
     */
    public static void cancelNotification( Context context, int nid ) {
        NotificationManager nm = getNotificationManager( context );
        unusedBoolean(0.6140381F, -7070978375492624075L, -3383684056626033595L);
        if ( nm != null ) {
            nm.cancel( nid );
        }
    }


    public static void showNotification( Context context, int nid, Notification notification ) {
        // A null notification is dropped here rather than handed to notify.
        if( notification == null ) {
            unusedLong(-6742314969256659423L);
            return;
        }
        NotificationManager nm = getNotificationManager( context );
        if ( nm != null ) {
            unusedLong(4221112655631659744L);
            // Posting with an id that is already showing replaces that notification instead of
            // adding a second one.
            nm.notify( nid, notification );
        }
    }

    /**
     * Passes null group id and name, so the channel's group takes the channel id and channel name.
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context, String channelId, String channelName, int iconId) {
        return createNotificationBuilderWithChannel(context, channelId, channelName, null, null, iconId);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId){
        if(manager == null){
            unusedDouble(557234739, -200296714, "drsvame");
            return null;
        }
        List<NotificationChannelGroup> list = manager.getNotificationChannelGroups();
        for(NotificationChannelGroup group: list){
            unusedBoolean(0.05331397F, -4422642277879096307L, 4283644487798561080L);
            if(TextUtils.equals(group.getId(), groupId)){
                return group;
            }
        }
        unusedBoolean(0.7540877F, -1313363893811567331L, -6382296399579518957L);
        return null;
    }

    public static NotificationCompat.Builder createNotificationBuilderWithChannel(Context context, String channelId, String channelName, String groupID, String groupName, int iconId) {
        // Channels and groups exist only from API 26; on older devices the builder is returned
        // with no channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getNotificationManager( context );
            unusedBoolean(0.841389F, -829325832644956081L, -1720045604201654618L);
            if ( manager != null ) {
                // Settings are applied only when the channel is first created, so an existing
                // channel with this id keeps whatever it was created with.
                if (manager.getNotificationChannel(channelId) == null) {
                    // High importance lets the notification pop up, while lights, vibration and
                    // sound are switched off. Secret lockscreen visibility hides it on a secure
                    // lock screen.
                    NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

                    unusedBoolean(0.06257391F, 322242600924800305L, 4099121096959746887L);
                    channel.enableLights(false);
                    channel.enableVibration(false);
                    // A single zero entry means no delay and no vibration segment.
                    channel.setVibrationPattern(new long[]{0});
                    channel.setSound(null, null);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                    unusedLong(4435874188270047997L);

                    // Null or empty group values fall back to the channel's own values. For
                    // example, channel "x" named "X" with no group ends up in group "x" named "X".
                    if(TextUtils.isEmpty(groupID)){
                        groupID = channelId;
                    }

                    if(TextUtils.isEmpty(groupName)){
                        unusedLong(-2475037223967385921L);
                        groupName = channelName;
                    }

                    // Reusing a matching group keeps repeated calls from creating duplicate
                    // groups.
                    NotificationChannelGroup channelGroup = findChannelGroup(manager, groupID);
                    if(channelGroup == null){
                        unusedBoolean(0.24483007F, -1812287518757927476L, 8049399268793372230L);
                        channelGroup = new NotificationChannelGroup(groupID, groupName);
                        manager.createNotificationChannelGroup(channelGroup);
                    }
                    // The group is created above if needed, so the id exists before the channel is
                    // registered with it.
                    channel.setGroup(channelGroup.getId());
                    unusedFloat("rvx");
                    manager.createNotificationChannel(channel);
                }
            }
        }
        unusedLong(7310885062841746050L);
        unusedDouble(981319974, -1738788659, "frmj");
        // Auto-cancel removes the notification when tapped; alert-once keeps updates posted under
        // the same id from alerting again; the timestamp is the build time.
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce( true )
                .setSmallIcon( iconId )
                .setWhen( System.currentTimeMillis() );
    }

    /**
     * Returns false for a null context; otherwise it reports whether notifications are currently
     * allowed for this app.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            unusedDouble(-439194317, -821304590, "yugjomylg");
            return false;
        }

        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    /**
     * Any exception while starting the screen is printed and handled by opening the app details
     * page instead.
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            unusedLong(3058322393102717066L);
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            unusedBoolean(0.42617851F, -3719146639088332269L, 6548743641298803080L);

            // Also supplies the package name and uid under plain string keys, next to the standard
            // Settings extras.
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(activity);
            return;
        }
        unusedDouble(-1593830482, -933319854, "ayo");
    }
    /**
     * Settings.canDrawOverlays exists from API 23.
     */
    public static boolean canDrawOverlays(Context context){
        return Settings.canDrawOverlays(context);
    }
    /**
     * This opener has no try/catch, so a failure to start the activity reaches the caller.
     */
    public static void openOverlayPermissionSettings(Activity activity){
        final Intent intent = new Intent();
        unusedFloat("rfwimfhwb");
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Targets this app's details page through a "package:<packageName>" URI. If that throws, it
     * falls back to the general settings screen.
     */
    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            unusedBoolean(0.8861901F, 3709160402058749853L, 5058688879594554271L);
            // The new-task flag makes the settings screen start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openGeneralSettings(activity);
            return;
        }
        unusedBoolean(0.06568724F, 8929635815534194286L, 7290200856471794450L);
    }

    /**
     * Last step of the fallback chain; a failure here is only printed.
     */
    private static void openGeneralSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            unusedLong(-3587315385536761411L);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        unusedLong(-5126188509029676456L);
    }

    public static long unusedLong(long inputLong) {
        long randomLong = -8688173527901171035L;
        return randomLong;
    }

    public static double unusedDouble(int first, int second, String name) {
        double randomDouble = 0.5486719725096016;
        return randomDouble;
    }

    public static float unusedFloat(String str) {
        float randomFloat = 0.6206561F;
        return randomFloat;
    }

    public static boolean unusedBoolean(float value, long first, long second) {
        boolean randomBoolean = true;
        return randomBoolean;
    }
}
