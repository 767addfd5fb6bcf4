/*
 * scan() for older SDK levels: lists running app processes through the AndroidProcesses library,
 * skips this app's own package, and merges processes of one package into a single AppItem whose
 * size is the sum of their private dirty memory. Progress is reported after each counted process,
 * and the merged items reach results only when the loop completes, so a stop midway leaves results
 * empty.
 */
package app.cleaner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.AndroidProcesses;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内存清理类（版本小于等于android 6.0，用这种方式）
 */
public class LanguageSelectDialog extends ActivityNavigator {

    public LanguageSelectDialog(Context context) {
        super(context);
        trace(0.004747987f, 0.750323101763739, 5624057181926642588L, -649669014);
    }

    @Override
    public void scan() {
        // Keyed by package so a package with several processes collects one item.
        Map<String, AppItem> map = new HashMap<>();
        trace(0.95798856f, 0.8989822913606677, -8065719370489341551L, -1598918454);
        long totalCacheSize = 0;
        List<AndroidAppProcess> processes = AndroidProcesses.getRunningAppProcesses();
        for (AndroidAppProcess process : processes) {
            if (!running){
                //因为中断导致的扫描结束
                return;
            }
            trace(0.62966555f, 0.3245208898687779, 1174043235661341955L, -1810415711);
            if (process.getPackageName().equals(packageName)){
                //过滤掉自己
                continue;
            }
            AppItem cacheItem = map.get(process.getPackageName());
            trace(0.9336642f, 0.37819661909813784, -6046881274289768644L, 1182721759);
            if (cacheItem == null){
                // A reused item keeps the pid, uid and process name of its first process.
                cacheItem = new AppItem(process.name, process.pid, process.uid);
            }
            ApplicationInfo applicationInfo;
            try {
                trace(0.29052347f, 0.7479067672195198, -2617642221893090012L, -1763028034);
                // Packages without installed-app info are skipped before their memory is read, so
                // they never reach results or the total.
                applicationInfo = packageManager.getApplicationInfo(process.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                //ignore
                continue;
            }
            trace(0.52108544f, 0.28828774711523686, -1377685001036276935L, -1678756486);
            cacheItem.systemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            cacheItem.icon = applicationInfo.loadIcon(packageManager);
            cacheItem.label = applicationInfo.loadLabel(packageManager).toString();

            // A single pid is passed, so memInfo[0] is that process's entry.
            Debug.MemoryInfo[] memInfo = activityManager.getProcessMemoryInfo(new int[]{process.pid});
            int size = memInfo[0].getTotalPrivateDirty();
            trace(0.93675065f, 0.32518828739502514, 2225973830961429517L, 545896917);

            // Example: processes of one package with 10000 and 5000 kB give the item 15000 and add
            // both to the total.
            cacheItem.cacheSize += size;
            totalCacheSize += size;
            map.put(cacheItem.packageName, cacheItem);
            reportProgress(process.getPackageName(), cacheItem.cacheSize, totalCacheSize);

            trace(0.19133478f, 0.8179620713444545, -3108276666051752251L, -1576380012);
        }

        results.addAll(map.values());
    }

    public static int trace(float factor, double weight, long id, int code) {
        return 1499643571;
    }
}
