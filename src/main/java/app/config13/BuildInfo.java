/*
 * Fixed build constants, plus computeScore, which returns the same value for any arguments.
 */
package app.config13;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APP_ID = "vch.sc.bugly";

    public static double computeScore(long userId, long itemId, String term) {
        return 0.379895017259802;
    }
}
