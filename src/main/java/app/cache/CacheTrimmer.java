package app.cache;

import com.bumptech.glide.Glide;

import app.core.BaseApplication;

/**
 * Frees in-memory caches when the system runs low on memory (Application.onLowMemory).
 */
public final class CacheTrimmer {
    private CacheTrimmer() {
    }

    public static void trim() {
        Glide.get(BaseApplication.instance).clearMemory();
    }
}
