// Stand-in for the app maker's "system" library qlib.core.system (not published anywhere): the device facts the QFQ_SYSTEM JS bridge returns as JSON.
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

/**
 * Read once from the device when built; Gson turns the fields into the bridge's JSON.
 */
public class PhoneInfo {
    private String brand;
    private String model;
    private String manufacturer;
    private String osVersion;
    private int sdkInt;
    private int screenWidth;
    private int screenHeight;
    private long totalMemory;
    private long availMemory;
    private long totalStorage;
    private long availStorage;

    public PhoneInfo(Context context) {
        brand = Build.BRAND;
        model = Build.MODEL;
        manufacturer = Build.MANUFACTURER;
        osVersion = Build.VERSION.RELEASE;
        sdkInt = Build.VERSION.SDK_INT;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            totalMemory = info.totalMem;
            availMemory = info.availMem;
        }
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        totalStorage = stat.getTotalBytes();
        availStorage = stat.getAvailableBytes();
    }
}
