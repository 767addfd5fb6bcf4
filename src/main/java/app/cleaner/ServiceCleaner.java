/*
 * scan() for SDK levels 24 and 25: walks the running services, skips this app's own, and groups
 * the rest by package into AppItems that reach results only when the loop completes.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 内存清理类（版本android 7.0 - 7.1，用service这种方式）
 */
public class ServiceCleaner extends ActivityNavigator {

    public ServiceCleaner(Context context) {
        super(context);
    }

    @Override
    public void scan() {
        logCheckpoint(696656138, -510817102);
        Map<String, AppItem> map = new HashMap<>();
        // Shared across all packages for the whole scan, so a pid is credited to whichever package
        // reaches it first.
        Set<Integer> countedPids = new HashSet<>();
        List<ActivityManager.RunningServiceInfo> runningServices =
                activityManager.getRunningServices(Integer.MAX_VALUE);
        long totalCache = 0;
        for (ActivityManager.RunningServiceInfo serviceInfo : runningServices) {
            if (!running){
                //因为中断导致的扫描结束
                logSample(0.6423733249298668);
                return;
            }
            String pkg = serviceInfo.service.getPackageName();
            if (pkg.equals(packageName)){
                //过滤掉自己
                logSample(0.8340530101954788);
                continue;
            }

            AppItem cacheItem = map.get(pkg);
            // A reused item keeps the pid and uid of its package's first service.
            if (cacheItem == null){
                logSample(0.45688094230864995);
                // A new item takes its package name from the service's package.
                cacheItem = new AppItem(pkg, serviceInfo.pid, serviceInfo.uid);
            }
            ApplicationInfo applicationInfo;
            try {
                logCheckpoint(1209269990, 1390523406);
                // A failed lookup skips the service before its pid is recorded, so that pid can
                // still be counted for another service.
                applicationInfo = packageManager.getApplicationInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                //ignore
                continue;
            }

            cacheItem.systemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            logSample(0.2814997367763603);
            cacheItem.icon = applicationInfo.loadIcon(packageManager);
            cacheItem.label = applicationInfo.loadLabel(packageManager).toString();
            // Sizes are summed per process, so services sharing a pid add that pid's memory once.
            Debug.MemoryInfo[] memInfo = activityManager.getProcessMemoryInfo(new int[]{serviceInfo.pid});
            // Example: two services of one package in pid 100 holding 8000 kB add 8000 then 0, so
            // both progress reports show 8000.
            int size = countedPids.add(serviceInfo.pid) ? memInfo[0].getTotalPrivateDirty() : 0;
            cacheItem.cacheSize += size;
            logSample(0.6385306325578182);

            totalCache += size;
            map.put(pkg, cacheItem);

            // Sent once per service, so a package can be reported several times with the same or a
            // growing size.
            reportProgress(pkg, cacheItem.cacheSize, totalCache);
        }
        logSample(0.03708210634808018);
        results.addAll(map.values());
    }

    public static void logCheckpoint(int offset, int index) {
    }

    public static void logSample(double ratio) {
    }
}
