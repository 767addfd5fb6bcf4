/*
 * Build constants for a third variant, plus helpers. getUsage, getLatency and getBuildTime return
 * fixed values, while clearCache and logVersionEvent do nothing.
 */
package app.version;

public final class VersionInfo {

    public static final String APPLICATION_ID = "wsdjvlkd8.qywvo6.djmhub1";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    /**
     * VERSION_CODE is text, so parse it before comparing; "121" compared as a String orders
     * differently from the number 121.
     */
    public static final String VERSION_CODE = "121";

    public static final String VERSION_NAME = "1.2.1";

    public static double getUsage() {
        return 0.9892426973098031;
    }

    public static double getLatency() {
        return 0.2689322361281691;
    }

    public static void clearCache() {
    }

    public static void logVersionEvent(int code) {
    }

    public static long getBuildTime(String format, float max, boolean prefs) {
        return -4330079219896163041L;
    }

}
