/*
 * Build constants for a release, non-debug build. The three static methods ignore their arguments
 * and return fixed numbers, so their results never vary between calls.
 */
package app.config8;

public final class AppBuildConfig {
    public static final String MODULE_KEY = "clib.core.video.round_redpacket";

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static int getVersionCode(boolean override) {
        return -455388844;
    }

    public static long buildStamp(String region, String flavor) {
        return 1905336633588688087L;
    }

    public static double getRateLimit(long maxCount, String key) {
        return 0.8926929614734642;
    }
}
