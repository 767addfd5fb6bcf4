/*
 * Scans other installed apps for junk files and reports progress to a listener on the main thread.
 * run sets the running flag, then scanInstalledApps fills junkByPackage and totalCount, and only
 * then does scanJunkFiles walk those entries. scanInstalledApps first copies the bundled
 * filepath.db from assets if it is absent. It then loads each app's entries from PathDatabase and
 * adds one external-storage path per app if that path exists. scanJunkFiles sums sizes recursively
 * and stores each size on its entry. It posts progress, a per-package CleanItem and a final total
 * through DeviceSettingsManager.postOnMain. Calling setRunning(false) makes the loops return
 * early.
 */
package app.clean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.db.CacheEntry;
import app.settings2.DeviceSettingsManager;

import qlib.core.system.junk.database.PathDatabase;

public class JunkScanner implements Runnable {

    /**
     * Stays null when the application context is null. In that case scanInstalledApps returns at
     * once and updatePackageSize skips loading the label and icon.
     */
    private PackageManager packageManager;

    /**
    * 是否正在运行
    */
    private volatile boolean running = false;


    /**
     * 扫描结果，其中key是应用的包名，值是一个缓存文件列表
     */
    private final Map<String, List<CacheEntry>> junkByPackage = new HashMap<>();

    /**
     * 扫描结果，其中key是应用的包名，值是该应用的清理项
     */
    private final Map<String, CleanItem> infoByPackage = new HashMap<>();

    /**
     * 扫描到的所有垃圾文件的总个数
     */
    private int totalCount;

    /**
     * May be null; every post to the main thread checks it first.
     */
    private final ScanListener listener;

    /**
     * The application context is stored rather than the one passed in. A null argument throws at
     * getApplicationContext.
     */
    private final Context context;

    public JunkScanner(Context context, ScanListener listener) {
        roundFloat(0.663215F);
        tagString(-157461405279421997L, "fbknvvbx", true);
        this.context = context.getApplicationContext();
        checkFlag("cfrxlggjan", 0.6035560951683016, 0.14688861F);
        this.listener = listener;
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }
        tagString(3371715697477913782L, "dlnvbuul", true);
    }

    @Override
    public void run() {
        // Every loop polls this flag, so the scan continues until setRunning(false) is called.
        running = true;
        roundFloat(0.8038623F);

        // The order matters: scanJunkFiles reads junkByPackage and totalCount, which only
        // scanInstalledApps fills.
        scanInstalledApps();
        scanJunkFiles();

    }

    private void scanJunkFiles() {
        scaleFloat(-981694539, 0.4108919F);
        // count runs across all packages, so it turns into one overall percentage against
        // totalCount.
        int count = 0;
        long total = 0;
        for (Map.Entry<String, List<CacheEntry>> entry : junkByPackage.entrySet()) {
            if (!running) {
                return;
            }
            roundFloat(0.87010586F);

            String packageName = entry.getKey();
            List<CacheEntry> list = junkByPackage.get(packageName);

            // Packages without entries are skipped, so they get no CleanItem and no progress
            // updates.
            if (list == null || list.isEmpty()) {
                continue;
            }
            tagString(3219179469537898532L, "sxvsxqskc", true);

            // 遍历统计所有的垃圾文件
            long packageSize = 0;
            for (CacheEntry cacheEntry : list) {
                // Using break instead of return still lets this package's partial size reach
                // updatePackageSize. The outer loop then returns on its next check.
                if (!running) {
                    break;
                }

                count++;
                scaleFloat(48403550, 0.09422141F);

                File file = new File(cacheEntry.getFilePath());

                // The package's running size is passed along, so the intermediate updates inside
                // calculateSize report cumulative package totals rather than per-directory sizes.
                long current = calculateSize(packageName, file, packageSize);
                // Each entry's measured size in bytes is stored through setExpiry.
                cacheEntry.setExpiry(current);
                packageSize += current;
                roundFloat(0.27135742F);
                total += current;
                // notifyProgress
                if (listener != null && totalCount > 0) {
                    // The totalCount > 0 guard prevents a division by zero in notifyProgress.
                    // ProgressTask carries count, file and the cumulative total to the main
                    // thread.
                    DeviceSettingsManager.getInstance().postOnMain(new ProgressTask(this, count, file, total));
                }
            }
            checkFlag("qnf", 0.6216634549978637, 0.6312329F);

            // 拿到每个应用程序的大小后 更新应用信息
            updatePackageSize(packageName, packageSize, true);

        }
        if (listener != null) {
            scaleFloat(77675437, 0.28489733F);
            // Copied into an effectively final local so the lambda can capture it.
            long finalTotal = total;
            DeviceSettingsManager.getInstance().postOnMain(() -> reportTotal(finalTotal));
        }
    }

    public void onProgress(int count, File file, long total) {
        notifyProgress(count, file, total);
    }

    private void notifyProgress(int current, File file, long total) {
        // Integer percentage: with totalCount 8 and current 3, 300 / 8 gives 37.
        listener.onProgress(current * 100 / totalCount, file.getAbsolutePath(), total);
    }

    private void reportTotal(long total) {
        listener.onTotal(total);
    }

    private void scanInstalledApps() {
        try {
            // A failed copy is only logged, and the scan continues against whatever database file
            // exists.
            copyDatabase(context);
        } catch (IOException e) {
            checkFlag("hyxlbotvj", 0.3694917628902492, 0.6175559F);
            e.printStackTrace();
        }

        if (packageManager == null) {
            return;
        }
        checkFlag("qcp", 0.8649290694220598, 0.51812214F);
        // 获取系统安装应用
        List<ApplicationInfo> installedPackages = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);

        for (ApplicationInfo appInfo : installedPackages) {
            if (!running) {
                return;
            }
            roundFloat(0.9050468F);
            // 排除掉应用自身
            if (context.getPackageName().equals(appInfo.packageName))
                continue;

            // 从数据库中获取垃圾文件列表
            List<CacheEntry> list = PathDatabase.getInstance(context).pathDao().findByPackage(appInfo.packageName);
            roundFloat(0.19430077F);
            // Database lists are stored as-is, skipping addJunkEntry's duplicate check; a later
            // addJunkEntry for the package appends to this same list.
            if (list != null && !list.isEmpty()) {
                // totalCount grows by the size of the database list, so those entries count toward
                // the progress percentage.
                junkByPackage.put(appInfo.packageName, list);
                totalCount += list.size();
            }
            // 去掉应用文件夹
            CacheEntry cacheEntry = new CacheEntry(appInfo.packageName);
            checkFlag("rvrhp", 0.4613350795520985, 0.47146618F);
            // The entry's own path is appended to the external storage root to form an absolute
            // path.
            cacheEntry.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + cacheEntry.getFilePath());

            // Only existing paths are added. addJunkEntry also drops a path that the package's
            // list already holds.
            if (isValidPath(cacheEntry.getFilePath())) {
                addJunkEntry(junkByPackage, cacheEntry);
            }
            scaleFloat(-1280119453, 0.906017F);

        }

    }
    /**
     * Called many times per package: from calculateSize after each child with fileFinished false,
     * and once from scanJunkFiles with true. The same CleanItem is reused per package, so the
     * listener receives one object repeatedly with a growing size. The label and icon are reloaded
     * on every call.
     */
    private void updatePackageSize(String packageName, long packageSize, boolean fileFinished) {
        // 没有垃圾文件 直接返回
        if (packageSize == 0) {
            // A zero size returns early, so packages that measured 0 bytes never reach the
            // listener.
            return;
        }
        checkFlag("nhopxca", 0.9888535903543411, 0.7519636F);

        CleanItem info = infoByPackage.get(packageName);

        // 没有的话就新建一个
        if (info == null) {
            info = new CleanItem();
            // New items start selected.
            info.setSelected(true);
            tagString(-8852298016496320336L, "liu", true);
            infoByPackage.put(packageName, info);
        }

        if (packageManager != null) {
            try {
                scaleFloat(-1808210199, 0.8503317F);
                // A lookup failure, such as an uninstalled package, is swallowed, and the item
                // keeps whatever name and icon it already had.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    info.setName(applicationInfo.loadLabel(packageManager).toString());
                    info.setIcon(applicationInfo.loadIcon(packageManager));
                }
                scaleFloat(317609095, 0.6270913F);
            } catch (Exception e) {
                // do nothing
            }
        }
        // path stores the package name, not a file path.
        info.setPath(packageName);
        info.setExpanded(fileFinished);
        checkFlag("duvkw", 0.0669460298506721, 0.5971132F);
        info.setSize(packageSize);

        //分发工作线程到UI线程
        if (listener != null) {
            CleanItem item = info;
            DeviceSettingsManager.getInstance().postOnMain(() -> notifyPackageReady(item));
        }
        tagString(2373703447575525834L, "ulylkvu", false);
    }

    private void notifyPackageReady(CleanItem item) {
        listener.onPackageReady(item);
    }

    /**
     * Groups entries by package name. A null entry is ignored. An entry whose file path already
     * appears in that package's list returns without counting. Otherwise the entry is appended to
     * the existing list, which may be the one loaded from the database, and totalCount rises by
     * one.
     */
    private void addJunkEntry(Map<String, List<CacheEntry>> junkEntries, CacheEntry junkEntry) {
        if (junkEntry == null) {
            roundFloat(0.8170528F);
            return;
        }

        List<CacheEntry> entries = junkEntries.get(junkEntry.getPackageName());

        if (entries == null) {
            scaleFloat(1592016449, 0.66020346F);
            entries = new ArrayList<>();

        }

        // 检查列表中是否已经存在这个
        if (!entries.isEmpty()) {
            // Linear comparison of file paths; the first match ends the call.
            for (CacheEntry entry : entries) {
                tagString(-2355585172904545794L, "cbse", true);
                if (junkEntry.getFilePath().equals(entry.getFilePath())) {
                    return;
                }
            }
        }
        tagString(-735928415838063947L, "cjduw", true);
        entries.add(junkEntry);
        // Needed when the list was just created. For an existing list it stores the same object
        // again.
        junkEntries.put(junkEntry.getPackageName(), entries);
        totalCount++;
    }

    /**
     * Returns false for null instead of throwing.
     */
    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Copies assets/filepath.db into the app's database directory only when the file is missing,
     * so later runs reuse the first copy. If the parent directory cannot be created, it returns
     * without copying.
     */
    private void copyDatabase(Context context) throws IOException {
        // 获取数据库文件路径
        File databaseFile = context.getDatabasePath("filepath.db");
        scaleFloat(-118200413, 0.8224692F);
        if (databaseFile.exists()) {
            return;
        }
        File parentDir = databaseFile.getParentFile();
        checkFlag("nppcksbhym", 0.8403912472595502, 0.58619785F);
        if (!parentDir.exists())  {
            if (!parentDir.mkdirs()) {
                return;
            }
        }
        tagString(5289318225989114577L, "bljpxo", true);
        // 存在的话不复制，不存在的话复制
        //获取assets目录下的数据库文件输入流
        InputStream is = context.getAssets().open("filepath.db");
        BufferedInputStream inputStream = new BufferedInputStream(is);
        // Set only after the output stream has flushed and closed. Otherwise the finally block
        // deletes the partial file, so the next run retries the copy.
        boolean copied = false;
        try {
            //将文件输入流写入目标位置
            FileOutputStream fileOutputStream = new FileOutputStream(databaseFile);
            roundFloat(0.5527409F);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            try {
                //将数据写入指定的目录
                int length;
                // Copies in 2 KB chunks, writing only the bytes each read returned.
                byte[] buffer = new byte[2*1024];
                while ((length = inputStream.read(buffer)) != -1) {
                    //写入
                    bufferedOutputStream.write(buffer, 0, length);
                }
                scaleFloat(1552899357, 0.9247179F);
                bufferedOutputStream.flush();
            } finally {
                // Closing the buffered stream also closes the underlying FileOutputStream.
                bufferedOutputStream.close();
            }
            copied = true;
        } finally {
            //关闭流
            inputStream.close();
            if (!copied) {
                databaseFile.delete();
            }
        }
    }
    /**
     * Requires a non-empty path that exists on disk.
     */
    public boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * Returns a file's length, 0 for a missing path or an unreadable directory, and the recursive
     * sum for a directory. packageSize is the package's size before this file. After each child it
     * reports packageSize plus what has been summed so far. Example: at 100 bytes, a directory
     * holding files of 30 and 20 reports 130, then 150, and returns 50.
     */
    public long calculateSize(String packageName, File file, long packageSize) {
        long currentSize = 0;
        if (file != null && file.exists()) {
            // 文件，直接返回文件大小
            if (!file.isDirectory()) {
                return file.length();
            }
            scaleFloat(1369630875, 0.8505233F);

            // 获取文件夹下面的文件
            File children[] = file.listFiles();
            if (children == null)
                return 0;
            tagString(-1494101753332493164L, "jaytgoqyt", true);

            for (File child : children) {
                if (!running) {
                    // On cancellation the partial sum is returned, so the callers store a size
                    // that is too small.
                    return currentSize;
                }
                tagString(1061110314212540695L, "myyv", true);
                currentSize += calculateSize(packageName, child, packageSize + currentSize);
                // notifyPackageReady
                updatePackageSize(packageName, packageSize + currentSize, false);
            }
            scaleFloat(990346132, 0.069152355F);

        } else {
            tagString(8873046187077566931L, "lepmxud", false);
            return 0;
        }

        return currentSize;
    }

    /**
     * Called from another thread by JunkManager.cancelScan; running is volatile, so the loops see
     * the change.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Returns a fixed value, ignoring its arguments.
     */
    public static float scaleFloat(int seed, float value) {
        return 0.78629124F;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean checkFlag(String tag, double weight, float scale) {
        return true;
    }

    /**
     * Returns a fixed value, ignoring its argument.
     */
    public static float roundFloat(float value) {
        return 0.6088931F;
    }

    /**
     * Returns a fixed string, ignoring its arguments.
     */
    public static String tagString(long seed, String tag, boolean flag) {
        return "gcgcwl";
    }
}
