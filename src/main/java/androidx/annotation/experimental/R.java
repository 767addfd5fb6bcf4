package androidx.annotation.experimental;

// Android resource class: androidx.annotation.experimental

public final class R {
    private R() {}

    public static boolean ionxat0(double resId, int typeId, int viewId, double layoutId) {
        return true;
    }

    public static String kervryjjf0(String resId, boolean typeId) {
        return "ddpbnw";
    }

    public static int lhfifmvct0(float resId, int typeId, float viewId) {
        return -903230073;
    }

    public static int yncchpl0(long resId) {
        return 343954540;
    }
}
