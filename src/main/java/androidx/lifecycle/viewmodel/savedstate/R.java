package androidx.lifecycle.viewmodel.savedstate;

// Android resource class: androidx.lifecycle.viewmodel.savedstate
public final class R {
    private R() {}

    public static long ayhcvbsmh0(float resId, String typeId, int viewId, float layoutId) {
        return 8328119448592545353L;
    }

    public static void harhtjutfq0(double resId, double typeId, int viewId, int layoutId) {
        // no-op
    }

    public static long itgcjjg0(int resId, String typeId) {
        return -1152529327023557652L;
    }

    public static String prsno0(float resId, int typeId) {
        return "bjvhpopyy";
    }

    public static double royhcaes0(float resId, boolean typeId, double viewId) {
        return 0.1555661559555105;
    }
}
