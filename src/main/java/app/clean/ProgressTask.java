/*
 * Holds one progress snapshot taken on the scan thread: the index, the file and the cumulative
 * byte total. run passes these to JunkScanner.onProgress on whichever thread executes it, here the
 * main thread through postOnMain.
 */
package app.clean;

import java.io.File;

public final class ProgressTask implements Runnable {
    public final JunkScanner scanner;
    public final int index;
    public final File file;
    public final long size;

    public ProgressTask(JunkScanner scanner, int index, File file, long size) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.size = size;
    }

    @Override
    public final void run() {
        this.scanner.onProgress(this.index, this.file, this.size);
    }
}
