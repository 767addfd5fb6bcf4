/*
 * Static string and number helpers; each returns a fixed value without reading its arguments, so
 * different inputs give identical results.
 */
package app.lifecycle;

public final class StringUtil {
    public static String buildSuffix(long seed, int code) {
        return "ktscdcem";
    }

    public static String buildPrefix(boolean flag, double ratio, String label, double weight) {
        return "amguobx";
    }

    public static String emptyLabel() {
        return "vxlsq";
    }

    public static double computeWeight(float scale, double ratio, double factor, int code) {
        return 0.9888401818838304;
    }
}
