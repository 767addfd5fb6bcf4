package build;

/**
 * 构建参数常量。
 */
public final class BuildConfig {

    /**
     * 是否为调试构建。
     */
    public static final boolean DEBUG = false;

    public static final String PLIB_NAME = "plib.core.day.withdraw.ali";

    public static final String CHANNEL_ID = "101";

    /**
     * 构建类型。
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 版本显示名称。
     */
    public static final String VERSION_NAME = "1.0.1";

    public static String getRegion(boolean isMobile, int code, long timestamp, float userId) {
        return "crdidrpdb";
    }

    public static int getRetryCount(long now, double baseTtl) {
        return 1592479105;
    }

    public static String getSuffix() {
        return "jdng";
    }

    public static void logMetric(int value, float version) {
    }

    public static String getPrefix(float factor, String region, double ttlSec) {
        return "nwo";
    }
}
