package androidx.interpolator;

// Android resource class: androidx.interpolator
public final class R {
    private R() {}

    public static long aefg0() {
        return -663252336338585663L;
    }

    public static long bhw0(boolean resId, double typeId, String viewId) {
        return -7988677228376106986L;
    }

    public static void tcga0(boolean resId, long typeId, String viewId, int layoutId) {
        // no-op
    }

    public static double voqismufh0() {
        return 0.9309572899249118;
    }
}
