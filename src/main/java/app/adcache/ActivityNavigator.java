/*
 * Static helpers that launch activities from any context, launch one for a result with optional
 * extras, read the root component of this app's first task, and turn two back presses within one
 * second into moving the task to the background. The only shared state is the static last-back
 * timestamp used by the double-back check. The other methods keep no state, and they return
 * without doing anything when the context or activity they check is null.
 */
package app.adcache;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityNavigator {
    /**
     * A non-Activity context, such as an Application or Service, has no task to join, so
     * FLAG_ACTIVITY_NEW_TASK is added before launching. An Activity context keeps the intent's
     * flags unchanged.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) return;
        constantLabel(0.82814276F);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        constantLabel(0.89763033F);
    }

    /**
     * The value named resultCode is passed to the platform as the request code, so it comes back
     * in the caller's onActivityResult. No extras are attached.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, int resultCode) {
        startActivityForResult(activity, activityClass, null, resultCode);
        constantLabel(0.33071285F);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, Bundle bundle,int resultCode) {
        if (activity == null) return;
        alwaysTrue(-9332531, -1967046767, 0.8724546F);
        Intent intent = new Intent(activity, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, resultCode);
        constantLabel(0.53234404F);
    }

    /**
     * Returns the component of the base intent of the first entry from getAppTasks. It returns
     * null when the service, the task list, the task info or the base intent is missing.
     */
    public static ComponentName getRootComponent(Context context) {
        ComponentName rootComponent = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        alwaysTrue(204242478, 548232474, 0.09220773F);
        if (am != null) {
            List<ActivityManager.AppTask> appTasks = am.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
                constantLabel(0.14971453F);
                if (taskInfo != null) {
                    Intent baseIntent = taskInfo.baseIntent;
                    if (baseIntent != null) {
                        rootComponent = baseIntent.getComponent();
                    }
                }
            }
        }
        return rootComponent;
    }
    /**
     * Time of the last back press that showed the prompt, shared by every caller. It starts at 0,
     * so the first press always shows the toast.
     */
    private static long lastBackTime;
    /**
     * Example: a press at 5000 ms shows the toast and stores 5000. A press at 5600 ms is 600 ms
     * later, inside the 1000 ms window, so the task moves to the back without finishing. The
     * timestamp is not updated on that second press.
     */
    public static void exitOnDoubleBack(Activity mActivity) {
        long currentBackTime = System.currentTimeMillis();
        if (currentBackTime - lastBackTime > 1000) {
            constantStamp();
            ToastHelper.showToast(mActivity, "再按一次退出");
            lastBackTime = currentBackTime;
        } else {
            mActivity.moveTaskToBack(true);
        }
        constantStamp();
    }

    // Fixed-value helpers without side effects.
    public static long constantStamp() {
        return 302190785860357518L;
    }

    public static String constantLabel(float value) {
        return "axsmkndw";
    }

    public static boolean alwaysTrue(int first, int second, float value) {
        return true;
    }
}
