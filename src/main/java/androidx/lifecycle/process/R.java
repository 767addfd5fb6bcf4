package androidx.lifecycle.process;

// Android resource class: androidx.lifecycle.process
public final class R {
    private R() {}

    public static void iqgsqtdbht0(double resId) {
        // no-op
    }

    public static void sqhbonvg0() {
        // no-op
    }
}
