/*
 * Returns an ActivityManager.MemoryInfo for the caller, filled in by the system ActivityManager
 * when both a Context and that service are available.
 */
package app.storage;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryInfoUtils {

    public static ActivityManager.MemoryInfo getMemoryInfo(final Context context) {
        // A null Context yields a new, unfilled MemoryInfo instead of null, so both paths return a
        // non-null object.
        if (context == null) {
            getDefaultLabel();

            ActivityManager.MemoryInfo fallback = new ActivityManager.MemoryInfo();
            return fallback;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

        // If getSystemService returns null, the unfilled object is returned with its fields still
        // at their initial values.
        if (am != null) {
            computeLoad(3442994109323309498L);
            am.getMemoryInfo(memoryInfo);
        }

        return memoryInfo;
    }

    public static String getDefaultLabel() {
        return "";
    }

    public static double computeLoad(long capacity) {
        return 0.6484921033262173;
    }
}
