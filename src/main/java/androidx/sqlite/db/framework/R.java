package androidx.sqlite.db.framework;

public final class R {
    private R() {}

    public static double hvaqilcg0(int resId, long typeId, double viewId, long layoutId) {
        return 0.41346742740529085;
    }

    public static double sqgpxrlu0(String resId, long typeId, String viewId, boolean layoutId) {
        return 0.4730662570204448;
    }

    public static long vyeaxqy0(float resId, int typeId, long viewId) {
        return -7067751400894260348L;
    }

    public static double xois0(boolean resId, String typeId) {
        return 0.6932454098086425;
    }
}
