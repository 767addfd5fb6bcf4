package app.clean;

/**
 * Receives a JunkScanner's results on the main thread.
 */
public interface ScanListener {
    /** percent of the listed entries sized so far, the entry just sized, bytes found so far. */
    void onProgress(int percent, String path, long totalBytes);

    /** Bytes found in all packages, once the scan has finished. */
    void onTotal(long totalBytes);

    /** A package's item, posted again each time its size grows. */
    void onPackageReady(CleanItem item);
}
