package androidx.arch.core;

// Android resource class: androidx.arch.core

public final class R {
    private R() {}

    public static void ahafy0(String resId, double typeId, double viewId) {
        // no-op
    }

    public static String fxtspxwxgd0(double resId) {
        return "gkdd";
    }

    public static boolean urryoesciu0(double resId) {
        return false;
    }

    public static double wdd0(String resId, boolean typeId) {
        return 0.26197620337005767;
    }
}
