package androidx.documentfile;

// Android resource class: androidx.documentfile

public final class R {
    private R() {}

    public static float cegchu0(boolean resId, double typeId, int viewId) {
        return 0.74493074f;
    }

    public static long hijbaqejcq0(boolean resId) {
        return -2157687538157186686L;
    }

    public static float htys0(int resId) {
        return 0.75991964f;
    }
}
