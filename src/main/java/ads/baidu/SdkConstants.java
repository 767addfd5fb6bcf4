/*
 * Fixed build flags, a version string, the adapter package name and a network-type check.
 */
package ads.baidu;

public final class SdkConstants {

    // 官方发布版本 / 正式环境
    public static final boolean DEBUG = false;
    // sdk版本
    public static final String VERSION_NAME = "1.1.3";

    // 构建类型： release/debug
    public static final String BUILD_TYPE = DEBUG ? "debug" : "release";

    /**
     * Accepts every network type by returning true.
     */
    public static boolean isSupported(int networkType) {
        return true;
    }

    // 适配器所在的包名
    public static final String ADAPTER_PACKAGE = "vip.sdk.bd_adapter";

}
