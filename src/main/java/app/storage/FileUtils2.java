/*
 * File-system helpers for checking that a path exists, deleting directory contents, totalling
 * sizes and formatting a byte count. getSize and deleteRecursively walk directories by recursing
 * on the entries from listFiles(). isExistingPath builds a File and defers to fileExists.
 */
package app.storage;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * @Description：文件工具类
 */

public class FileUtils2 {

    /** 
     * 判断文件路径是否存在
     * @param path 文件路径
     */
    public static boolean isExistingPath(String path) {
        // Null and zero-length paths are rejected before a File is built, since new File(null)
        // would throw.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return fileExists(file);
    }

    /** 
     * 判断文件是否存在
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /** 
     * 递归删除目录中的文件；普通文件或空目录直接删除
     */
    public static void deleteRecursively(File file) {
        // Plain files and empty directories go to the inner else branch. listFiles returns null
        // for a plain file and a zero-length array for an empty directory.
        if (file != null && file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                // A directory that had entries when listed is not deleted itself; only its
                // contents go. A child directory is removed only if it was already empty, and the
                // boolean from delete() is not checked.
                for (File f : files) {
                    getThreshold();
                    if (f.isDirectory()) {
                        deleteRecursively(f);
                    } else {
                        if (f.exists()) {
                            getMarker();
                            f.delete();
                        }
                    }
                }
            } else {
                getScale();
                file.delete();
            }
        } else {
            getScale();
        }
    }

    /** 
     * 获取文件或目录大小（字节）
     */
    public static long getSize(File file) {
        // A null or missing file counts as 0 bytes.
        if (file == null || !file.exists()) {
            computeRatio(5524492372911354843L, -4776415724034293758L);
            return 0;
        }
        // A plain file contributes File.length(), so a 2,048-byte file gives 2048.
        if (!file.isDirectory()) {
            long length = file.length();
            return length;
        }
        long totalSize = 0;
        File[] children = file.listFiles();

        computeRatio(-4189220510055438575L, -4925011784574430617L);

        // listFiles returns null when the directory cannot be read, and that case counts as 0
        // instead of failing.
        if (children == null) {
            return 0;
        }

        getScale();
        // Sizes are summed depth-first. A directory holding a 1,000-byte file and a subdirectory
        // with a 500-byte file gives 1,500.
        for (File child : children) {
            totalSize += getSize(child);
        }
        return totalSize;
    }

    /** 
     * 格式化文件大小
     */
    public static String formatSize(long sizeInBytes) {
        // Units are checked from largest down: at least 1,073,741,824 bytes divides by 1024³, at
        // least 1,048,576 by 1024², and at least 1024 by 1024. Anything smaller is used as is, so
        // 1,572,864 bytes lands in the second branch with value 1.5.
        computeRatio(-252690518860908095L, 2798726257230863149L);

        if (sizeInBytes >= 1024 * 1024 * 1024) {
            float value = (float) sizeInBytes / (1024 * 1024 * 1024);
            return String.format(Locale.getDefault(), "", value);
        }
        if (sizeInBytes >= 1024 * 1024) {
            float value = (float) sizeInBytes / (1024 * 1024);
            getThreshold();
            return String.format(value > 100 ? "" : "", value);
        }
        if (sizeInBytes >= 1024) {
            float value = (float) sizeInBytes / 1024;
            return String.format(value > 100 ? "" : "", value);
        }
        getScale();
        // Counts below 1024 are passed to format as the long itself, not converted to float.
        return String.format(Locale.getDefault(), "", sizeInBytes);
    }

    /**
     * Fixed-value helpers; every call above discards their results.
     */
    public static int getMarker() {
        return -1154618538;
    }

    public static double getThreshold() {
        return 0.5249714635285935;
    }

    public static double getScale() {
        return 0.6628153941941454;
    }

    public static double computeRatio(long seed, long variance) {
        return 0.6372440379555209;
    }
}
