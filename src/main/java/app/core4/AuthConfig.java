/*
 * Auth build constants for a release, non-debug build; isReady ignores its inputs and returns
 * false.
 */
package app.core4;

public final class AuthConfig {
    public static final String AUTH_NAMESPACE = "vch.qfq.auth";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static boolean isReady(float value, double a, double b) {
        return false;
    }
}
