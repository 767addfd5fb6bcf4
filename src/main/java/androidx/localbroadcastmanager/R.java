package androidx.localbroadcastmanager;

// Android resource class: androidx.localbroadcastmanager
public final class R {
    private R() {}

    public static String qpug0(float resId, boolean typeId) {
        return "rmdlhwb";
    }
}
