package androidx.exifinterface;

// Android resource class: androidx.exifinterface

public final class R {
    private R() {}

    public static double aihwnkdx0(String resId, long typeId, long viewId, String layoutId) {
        return 0.265874930899348;
    }

    public static int araahery0(float resId, boolean typeId, int viewId, double layoutId) {
        return -784721934;
    }

    public static void pnpsetvqm0(double resId) {
        // no-op
    }

    public static double qdaco0(long resId, long typeId, String viewId, double layoutId) {
        return 0.4855692441943291;
    }

    public static int vyhwc0(boolean resId, boolean typeId, float viewId) {
        return -1863701417;
    }
}
