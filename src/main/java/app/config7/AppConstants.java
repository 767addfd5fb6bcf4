/*
 * Compile-time build settings: debug and release flags (both false), a version name and build
 * code, an empty default string, and two property-key strings.
 */
package app.config7;

public final class AppConstants {
    public static final boolean DEBUG_FLAG =
            false;
    public static final boolean RELEASE_FLAG =
            false;
    public static final String EMPTY_VALUE = "";

    public static final int BUILD_CODE =
            10025;

    public static final String VERSION_NAME =
            "1.0.2.5";

    public static final String DEVICE_SECURITY_KEY =
            "net.security.device";
    public static final String ANTI_AD_CHEAT_FLAG =
            "antiADCheatRelease";


    /**
     * Holds the same string as DEVICE_SECURITY_KEY, so switching between the two constants changes
     * no value.
     */
    @Deprecated
    public static final String LEGACY_DEVICE_SECURITY_KEY =
            "net.security.device";
}
