// Replacement for Luban (top.zibin:Luban), which no registry serves: told, on the main thread, how
// each image's compression went.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    /** file is the compressed image, or the original one if it was left as it is. */
    void onSuccess(File file);

    void onError(Throwable e);
}
