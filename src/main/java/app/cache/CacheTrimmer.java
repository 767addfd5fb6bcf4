package app.cache;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

/**
 * Frees the in-memory image cache when the system runs low on memory (Application.onLowMemory,
 * main thread).
 */
public final class CacheTrimmer {

    private CacheTrimmer() {
    }

    public static void trim() {
        Glide.get(Utils.getApp()).clearMemory();
    }
}
