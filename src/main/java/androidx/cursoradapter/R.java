package androidx.cursoradapter;

// Android resource class: androidx.cursoradapter

public final class R {
    private R() {}

    public static long bsqo0(long resId, long typeId, float viewId, long layoutId) {
        return -8976841003028619961L;
    }

    public static boolean duimmsx0(boolean resId, boolean typeId) {
        return false;
    }

    public static float frt0(long resId, float typeId, long viewId, long layoutId) {
        return 0.5022887f;
    }

    public static long kqncbm0(int resId, int typeId, String viewId) {
        return -1983561721929175531L;
    }

    public static void wgbqealj0(boolean resId, int typeId, String viewId) {
        // no-op
    }
}
