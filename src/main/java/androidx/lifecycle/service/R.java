package androidx.lifecycle.service;

public final class R {
    private R() {}

    public static int cuqqve0(boolean resId, int typeId, long viewId) {
        return 1873041283;
    }

    public static long fxsfvcrg0(float resId, String typeId, long viewId, float layoutId) {
        return 5669468745069799049L;
    }

    public static boolean wiy0(float resId, float typeId, String viewId) {
        return true;
    }

    public static double wjujfcbtgg0() {
        return 0.88832957089142;
    }

    public static double wloyqrd0(int resId, String typeId, String viewId, boolean layoutId) {
        return 0.4992984882240027;
    }
}
