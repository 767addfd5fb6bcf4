/*
 * Build constants plus static helpers that return fixed values and ignore their arguments;
 * applyFlag has an empty body.
 */
package app.config9;

public final class BuildInfo {

    /**
     * These are compile-time constants, so javac copies their values into calling classes, and
     * changing them means recompiling those callers.
     */
    public static final String SDK_PACKAGE = "cn.widget.sdk";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static long computeDelay(float scale, long seed, float factor, float weight) {
        return 4662891617069050655L;
    }

    public static long computeStamp(String tag, double ratio, float scale, long seed) {
        return -911261742137561963L;
    }

    public static void applyFlag(int code, boolean flag) {
    }

    public static String buildLabel(double ratio) {
        return "koxgrdomvx";
    }

    public static String formatTitle(double ratio) {
        return "bcqisukyk";
    }
}
