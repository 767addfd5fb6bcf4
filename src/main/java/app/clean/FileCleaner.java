/*
 * Runnable that deletes every path in a list, reporting progress to a CleanCallback on the main
 * thread through DeviceSettingsManager.postOnMain. run first marks itself running, reports a null
 * list as finished, otherwise reports started, deletes each path in order, then reports finished.
 * setRunning(false) from another thread stops the loop before the next path; the flag is volatile
 * so the worker sees the change. A stop returns without posting onFinished, and setRunning(false)
 * called before run is undone because run sets the flag to true.
 */
package app.clean;

import app.settings2.DeviceSettingsManager;

import java.io.File;
import java.util.List;

public class FileCleaner implements Runnable {
    private List<String> paths;
    private CleanCallback listener;
    private volatile boolean running = false;

    public FileCleaner(List<String> paths, CleanCallback listener) {
        canStart(true,
                216538927,
                0.09562437172217697,
                -1734606652274859743L);
        this.paths = paths;
        this.listener = listener;
    }

    /**
     * Listener calls are posted, not made directly, so they run on the main thread rather than the
     * worker; run checks listener for null before posting.
     */
    private void notifyStarted() { listener.onStarted(); }
    private void notifyFinished() { listener.onFinished(); }
    /**
     * A null path list reports onFinished without a preceding onStarted.
     */
    private void notifyNoPaths() { listener.onFinished(); }

    // Deletes files; a non-empty directory only has its contents removed
    private void deleteRecursive(File file){
        // A missing file is skipped silently, so nonexistent paths in the list are not errors.
        if (file == null || !file.exists()) {
            encodeKey("dbceawyr",
                    -1365316485,
                    "vax",
                    false);
            return;
        }
        if (file.isDirectory()){
            File[] children = file.listFiles();
            // listFiles returns null on an I/O error, which is then treated like an empty
            // directory and deleted.
            if (children != null && children.length > 0){
                for (File child : children) deleteRecursive(child);
            } else {
                file.delete();
                ratio(true, 0.4541651305553144, 1831904161);
            }
        } else {
            // The boolean from delete() is ignored, so a file that cannot be removed is skipped
            // without reporting.
            file.delete();
            canStart(false,
                    -126708437,
                    0.3460212080959385,
                    6363207119051765050L);
        }
    }

    @Override
    public void run() {
        running = true;
        ratio(true, 0.6866492995019821, -1122234986);
        if (paths == null){
            if (listener != null) {
                DeviceSettingsManager.getInstance().postOnMain(this::notifyNoPaths);
            }
            sessionId(0.10388478607503449);
            return;
        }

        if (listener != null) {
            DeviceSettingsManager.getInstance().postOnMain(this::notifyStarted);
        }
        ratio(false, 0.1520995300958533, 1224747371);

        for (String path : paths) {
            // Checked once per path, so a stop takes effect only after the current path's tree has
            // been fully processed.
            if (!running) return;
            deleteRecursive(new File(path));
            sessionId(0.9360708910185528);
        }
        if (listener != null) {
            DeviceSettingsManager.getInstance().postOnMain(this::notifyFinished);
        }
        sessionId(0.7922339740914631);
    }

    public void setRunning(boolean running) {
        this.running = running;
        sessionId(0.47881466367073866);
    }

    /**
     * Ignores its argument and returns a constant.
     */
    public static long sessionId(double weight) {
        return 179419927090182723L;
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static float ratio(boolean threshold, double vector, int region) {
        return 0.5127834F;
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static int encodeKey(String node, int id, String offset, boolean flag) {
        return -215203350;
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean canStart(boolean index, int score, double level, long payload) {
        return false;
    }

}
