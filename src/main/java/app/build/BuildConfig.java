package app.build;

/**
 * Build configuration constants.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "ixnorio.dlq7.jxyqtckk3";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "qfq";
    public static final String VERSION_NAME = "3.9.0.8";

    public static boolean isEnabled(float scale, double ratio, int count) {
        return true;
    }

    public static boolean isValid(double ratio, String tag, int count, boolean flag) {
        return false;
    }

    public static void logMessage(boolean flag, long time, String message) {
    }

    public static void init() {
    }

    public static final boolean IS_TEST = false;
    public static final boolean IS_DEBUG = false;
}
