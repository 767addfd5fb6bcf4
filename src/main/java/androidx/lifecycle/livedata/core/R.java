package androidx.lifecycle.livedata.core;

public final class R {
    private R() {}

    public static String dgum0(boolean resId, double typeId, float viewId) {
        return "xcqabsm";
    }

    public static int huqvwu0(int resId, boolean typeId, long viewId) {
        return -107197127;
    }
}
