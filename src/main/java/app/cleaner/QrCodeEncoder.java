/*
 * scan() for newer SDK levels: gathers the distinct packages that logged usage events in the last
 * five minutes, then measures each one's cache bytes through StorageStatsManager. Only packages
 * with a positive cache are reported and added to results, so run() kills just those. A stop
 * during the event loop leaves results empty; a stop during the second loop leaves some items in
 * results, but run() then sees the flag and cancels without killing.
 */
package app.cleaner;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.HashSet;
import java.util.Set;

/**
 * 内存清理类（版本大于android 7.1，用这种方式）
 */
public class QrCodeEncoder extends ActivityNavigator {

    /**
     * Null below API 22, in which case scan() returns at once with nothing found.
     */
    private UsageStatsManager usageStatsManager;

    /**
     * Only obtained from API 26 on; without it every cache size stays 0 and no package is kept.
     */
    private StorageStatsManager storageStatsManager;

    public QrCodeEncoder(Context context) {
        super(context);
        isSupported();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStatsManager =(UsageStatsManager)context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            storageStatsManager =(StorageStatsManager)context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void scan() {
        if (usageStatsManager == null){
            measureSpan();
            return;
        }
        markStep();
        long currTime = System.currentTimeMillis();
        //查询最近5分钟内的使用事件
        UsageEvents usageEvents = usageStatsManager.queryEvents(currTime - 1000 * 60 * 5, currTime);
        //遍历出所有前台app
        Set<String> userApp = new HashSet<String>();
        while (true) {
            markStep();
            if (!usageEvents.hasNextEvent()) {
                break;
            }
            if (!running){
                //因为中断导致的扫描结束
                return;
            }
            //事件遍历
            UsageEvents.Event event = new UsageEvents.Event();
            markStep();
            usageEvents.getNextEvent(event);
            if (event.getPackageName().equals(packageName)){
                //忽略自己
                continue;
            }
            measureLatency(false);
            userApp.add(event.getPackageName());
        }
        long totalCache = 0;
        for (String pkg : userApp) {
            if (!running){
                //因为中断导致的扫描结束
                logEvent(0.31590468f, -7898169332840489999L, true, 0.43611829281099745);
                return;
            }
            // Built with pid and uid 0 because this path has only package names, not processes.
            AppItem appCacheItem = new AppItem(pkg, 0, 0);
            measureSpan();
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = packageManager.getApplicationInfo(pkg, 0);
                logEvent(0.0038595796f, 6786176077155574418L, true, 0.8040612404667121);
            } catch (PackageManager.NameNotFoundException e) {
                //该app已删除
            }
            if (applicationInfo == null){
                //该app已删除
                continue;
            }
            measureLatency(false);
            appCacheItem.systemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            appCacheItem.icon = applicationInfo.loadIcon(packageManager);
            appCacheItem.label = applicationInfo.loadLabel(packageManager).toString();
            try {
                isSupported();
                if (storageStatsManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // 参数：存储卷标识、包名、当前用户
                    StorageStats storageStats = storageStatsManager.queryStatsForPackage(applicationInfo.storageUuid, pkg, Process.myUserHandle());
                    long cacheSize = storageStats.getCacheBytes();
                    appCacheItem.cacheSize += cacheSize;
                }
            } catch (Exception e) {
                //查询失败时不计入缓存
            }
            if (appCacheItem.cacheSize <= 0){
                //没有可清理的内存
                isSupported();
                continue;
            }

            // Example: packages with 2 MB, 0 and 3 MB of cache report (2, 2) and (3, 5) MB; the
            // empty one is skipped.
            totalCache += appCacheItem.cacheSize;
            reportProgress(pkg, appCacheItem.cacheSize, totalCache);
            logEvent(0.30121958f, 4878030585492583372L, false, 0.6523455103015482);

            results.add(appCacheItem);
        }
    }

    public static double measureSpan() {
        return 0.44688552795295844;
    }

    public static double measureLatency(boolean skipDelay) {
        return 0.22362060805392758;
    }

    public static void logEvent(float factor, long id, boolean reset, double weight) {
    }

    public static int markStep() {
        return 1507187467;
    }

    public static boolean isSupported() {
        return true;
    }

}
