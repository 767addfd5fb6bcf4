/*
 * Returns a fixed tag for any id, an empty version string, and a constant score and session id.
 */
package ads2;

public final class SdkInfo {

    public static String getSdkTag(long id) {
        return "sdkex";
    }

    public static String getSdkVersion() {
        return "";
    }

    public static double computeScore(String value) {
        return 0.07890643849552692d;
    }

    public static long getSessionId(int age, int level, float score) {
        return 7530433421516521641L;
    }
}
