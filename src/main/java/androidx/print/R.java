package androidx.print;

// Android resource class: androidx.print

public final class R {
    private R() {}

    public static double fbhyv0(double resId, String typeId, long viewId, double layoutId) {
        return 0.6482615039280964;
    }

    public static boolean lgbis0(String resId, String typeId, double viewId) {
        return false;
    }

    public static boolean oufvtr0() {
        return false;
    }

    public static int velg0(int resId, float typeId) {
        return 966904741;
    }

    public static boolean wkihripq0() {
        return true;
    }
}
