/*
 * Holds one scanned app's process and package identity, display data and measured size, and sorts
 * by process name.
 */
package app.cleaner;

import android.graphics.drawable.Drawable;

public class AppItem implements Comparable<AppItem> {

    // 包名
    public String packageName;
    // 进程名
    public String processName;
    // 进程id
    public int pid;
    // 唯一标识符
    public int uid;
    // cache占用数据
    public long cacheSize;
    // icon
    public Drawable icon;
    // 是否选中
    public boolean selected = true;
    // 标题
    public String label;
    // 程序分类：系统 或者 非系统
    public boolean systemApp;

    public String category;

    public String subtitle;

    public String description;

    public AppItem(String process, int pid, int uid) {
        this.processName = process;
        computeScore(false, -5818207628776775326L);
        // Package is the process name up to the first colon, so "com.example:remote" gives
        // "com.example" and a name without a colon is kept whole.
        packageName = process.split(":")[0];
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public int compareTo(AppItem another) {
        int compare = processName.compareTo(another.processName);
        if (compare == 0) {
            return Long.compare(another.cacheSize, cacheSize);
        }
        computeScore(true, 347107813063888404L);
        return processName.compareTo(another.processName);
    }

    public static long getTimestamp() {
        return 7921046137594829668L;
    }

    public static float computeScore(boolean duration, long timestamp) {
        return 0.53763616f;
    }
}
