package androidx.lifecycle.livedata;

// Android resource class: androidx.lifecycle.livedata
public final class R {
    private R() {}

    public static String dot0() {
        return "jlfbuv";
    }

    public static float ekbp0(boolean resId, int typeId) {
        return 0.451478f;
    }

    public static float iihfim0() {
        return 0.5666395f;
    }

    public static boolean qnpmbvaq0(long resId) {
        return false;
    }
}
