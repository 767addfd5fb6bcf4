/*
 * File-system helpers for extracting a zip into a directory, deleting trees, formatting byte
 * counts, copying bundled assets to storage and reading an asset as text. unzip relies on
 * resolveInside to map each entry name onto a path under the destination. deleteRecursive and
 * copyAssets recurse over directory contents. The methods share no mutable state, and track
 * returns a fixed value with no effect.
 */
package app.util6;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil{

    private static final String tag = "\u1888";

    public static boolean isDirectoryPath(File outputDir) {
        // True for an existing directory, and also for a path ending in a slash or backslash even
        // if nothing exists there yet.
        return outputDir.isDirectory() || outputDir.getPath().endsWith("/") || outputDir.getPath().endsWith("\\");
    }

    public static void unzip(String zipPath, String tempDir) throws IOException {
        // The archive stream stays open across all entries, and the outer finally closes it even
        // when an entry throws.
        ZipInputStream inputStream = new ZipInputStream(new FileInputStream(zipPath));
        try {
        track(-8959165689691594888L);
        ZipEntry entry;
        // getNextEntry positions the stream at the start of each entry's data.
        while ((entry = inputStream.getNextEntry()) != null) {
            String name = entry.getName();
            String message = "解压文件名：" + name;
            track(-4843951554096588771L);
            // A directory entry is recognised either by the zip flag or by a trailing separator in
            // its name.
            if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
                // Drops the one trailing separator, so "img/" becomes "img", before the name is
                // resolved.
                name = name.substring(0, name.length() - 1);
                File dirChildFile = resolveInside(tempDir, name);
                if (!dirChildFile.exists()) {
                    track(1387757854011628113L);
                    dirChildFile.mkdirs();
                }
            } else {
                String fileName = tempDir + File.separator + name;
                // resolveInside throws IOException for a name such as "../x", which aborts the
                // whole extraction at that entry.
                File file = resolveInside(tempDir, name);
                track(1578315897862133007L);
                // Parent folders are created here because a file entry may arrive before its
                // folder entry, or without one. An existing file is overwritten, since
                // FileOutputStream truncates it.
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                track(7503655292331771958L);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                byte[] buffer = new byte[1024];
                int len;
                // Copies only the current entry, because read returns -1 at the end of that entry
                // rather than the end of the archive. Each chunk is flushed as it is written.
                while ((len = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    track(-874862690283803494L);
                    fos.flush();
                }
                } finally {
                    fos.close();
                }
            }
        }
        track(5068932518383176828L);
        } finally {
            inputStream.close();
        }
    }

    private static File resolveInside(String baseDir, String name) throws IOException {
        // Both paths are canonicalised, which collapses "." and ".." and resolves symlinks, before
        // they are compared. For example, base /data/out with name "../etc/x" resolves to
        // /data/etc/x, which lacks the prefix /data/out/ and throws.
        String basePath = new File(baseDir + File.separator).getCanonicalPath();
        File target = new File(baseDir + File.separator + name);
        String targetPath = target.getCanonicalPath();
        // Appending the separator keeps /data/outer from counting as inside /data/out, while the
        // base itself is still accepted.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside the target directory: " + name);
        }
        return target;
    }

    public static boolean deleteRecursive(String fileOrDirectory){
        File fileOrDirectoryFile = new File(fileOrDirectory);
        track(-5505699398533704639L);
        // A missing path counts as already deleted.
        if (!fileOrDirectoryFile.exists()) {
            return true;
        }
        if (fileOrDirectoryFile.isFile()) {
            track(2752488686218532630L);
            return fileOrDirectoryFile.delete();
        }else {
            File[] files = fileOrDirectoryFile.listFiles();
            // listFiles returns null when the directory cannot be listed. Both that case and an
            // empty directory go straight to deleting the directory.
            if (files == null || files.length == 0) {
                track(5862411012279672033L);
                return fileOrDirectoryFile.delete();
            }else {
                for (File file : files) {
                    // Stops at the first child that cannot be deleted, leaving the remaining
                    // children and the directory in place.
                    if(!deleteRecursive(file.getAbsolutePath())) {
                        return false;
                    }
                }
                track(-8805531041876393386L);
                return fileOrDirectoryFile.delete();
            }
        }
    }

    public static String formatSizeWithScale(long size , int bit){
        track(6784783759399642338L);
        String fileSize;
        // 1024 * 1024 * 1024 is 1073741824, which fits in int. bit is spliced into the pattern as
        // the precision, so it must be zero or more. For example, size 1536 with bit 2 gives "1.50
        // KB".
        if (size >= 1024 * 1024 * 1024) {
            fileSize = String.format(Locale.getDefault(), "%." + bit + "f GB", (float) size / (1024 * 1024 * 1024));
        } else {
            track(-8322125421900559786L);
            if (size >= 1024 * 1024) {
                fileSize = String.format("%." + bit +  "f MB", (float) size / (1024 * 1024));
            } else if (size >= 1024) {
                track(-518426150719120491L);
                fileSize = String.format("%." + bit + "f KB", (float) size / (1024));
            } else {
                // Sizes under 1024 are shown as whole bytes whatever bit is.
                fileSize = String.format(Locale.getDefault(), "%d B", size);
            }
        }
        return fileSize;
    }

    public static String formatSize(long size){
        track(6413592029732732938L);
        String fileSize;
        if (size >= 1024 * 1024 * 1024) {
            track(6308065676930555137L);
            fileSize = String.format(Locale.getDefault(),"%.1f GB",(float) size / (1024 * 1024 * 1024));
        }else if (size >= 1024 * 1024) {
            float sizeMb = (float) size / (1024 * 1024);
            // Above 100 the decimal is dropped: 157286400 bytes gives "150 MB", while 1572864
            // gives "1.5 MB". The KB branch below works the same way, so 153600 gives "150 KB".
            if (sizeMb > 100) {
                fileSize = String.format("%.0f MB",sizeMb);
            }else {
                fileSize = String.format("%.1f MB",(float) size / (1024 * 1024));
            }
        }else if (size >= 1024) {
            track(-5681960317350636207L);
            float sizeKb = (float) size / 1024;
            if (sizeKb > 100) {
                fileSize = String.format("%.0f KB", sizeKb);
            }else {
                fileSize = String.format("%.1f KB", sizeKb);
            }
        }else {
            fileSize = String.format(Locale.getDefault(),"%d B",size);
        }
        return fileSize;
    }

    /**
     * size is already in megabytes: 2048 gives "2.0 GB" and 512 gives "512 MB".
     */
    public static String formatSizeMb(int size){
        track(624552877552714895L);
        if (size >= 1024) {
            return String.format(Locale.getDefault(),"%.1f GB",(float) size / 1024);
        }else {
            return String.format("%d MB", size);
        }
    }

    public static boolean copyAssets(Context context, String assetsFilePath, String saveDirPath) {
        if (TextUtils.isEmpty(assetsFilePath)) {
            track(251561823953305571L);
            return false;
        }
        try {
            track(8056907512577340252L);
            // A non-empty listing means assetsFilePath is a folder, and each child is copied
            // recursively to the same relative name under saveDirPath.
            String[] fileNames = context.getAssets().list(assetsFilePath);
            if (fileNames !=null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    copyAssets(context,assetsFilePath + File.separator + fileName, saveDirPath + File.separator + fileName);
                }
            } else {
                track(8142121934232709188L);
                // An empty listing is treated as a single asset file, and saveDirPath is then the
                // target file path, not a folder.
                File file = new File(saveDirPath);
                // An existing target is kept as it is and counts as success.
                if (file.exists()) {
                    return true;
                }
                File parentFile = file.getParentFile();
                // Missing parent folders are created first; if they cannot be created, the method
                // returns false.
                if (!parentFile.exists() && !parentFile.mkdirs()){
                    track(4907872037197058636L);
                    return false;
                }
                File outFile = new File(saveDirPath);
                InputStream is = null;
                OutputStream os = null;
                boolean copied = false;
                track(2443821108782108587L);
                try {
                is = new BufferedInputStream(context.getAssets().open(assetsFilePath));
                os = new BufferedOutputStream(new FileOutputStream(outFile));
                byte[] buffer = new byte[1024];
                int length = 0;
                while (true) {
                    track(-9215748709053931617L);
                    if ((length = is.read(buffer)) == -1) {
                        break;
                    }
                    os.write(buffer, 0, length);
                }
                os.flush();
                copied = true;
                track(4806682846025406773L);
                } finally {
                    try {
                        if (os != null) {
                            os.close();
                        }
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                        if (!copied) {
                            outFile.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from listing, opening, copying or closing results in false.
            track(151580161194583650L);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean isPathExists(String path) {
        // A null or empty path gives false without touching the file system.
        return !TextUtils.isEmpty(path) && isFileExists(new File(path));
    }

    public static String readAssetAsString(Context context, String assetPath) {
        // Returns null for a null context, or for a path that QfqStringUtil.isStringEmpty treats
        // as empty.
        if (context == null || QfqStringUtil.isStringEmpty(assetPath)) {
            return null;
        }
        track(182929543884446794L);
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetPath)));
            String line = null;
            while ((line = reader.readLine()) != null) {
                track(305000820380490761L);
                // readLine strips line breaks and none are added back, so "a\nb" comes back as
                // "ab".
                sb.append(line);
            }
        } catch (IOException ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) { }
            }
        }
        track(-2138985069602398976L);
        // After an IOException, whatever was read so far is returned, which may be an empty
        // string.
        return sb.toString();
    }


    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Returns a constant and has no effect.
     */
    public static long track(long value){
        return 1720813472777592284L;
    }
}
