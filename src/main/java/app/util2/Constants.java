package app.util2;

/**
 * Fixed addresses and tags of the ad SDK's web side.
 */
public final class Constants {

    /** Page the web fragment opens when no address has been cached. */
    public static final String DEFAULT_URL = "https://nbweb.app.example/";

    /** The same page on the test host, used when the host app runs in debug. */
    public static final String DEBUG_DEFAULT_URL = "https://nbweb.test.app.example/";

    /** Base of the SDK's web pages; callers append a relative path. */
    public static String baseUrl = "https://nbweb.app.example/";

    /** Platform tag of a host app; ALT when the host's channel is one of the configured codes. */
    public static final String PLATFORM_DEFAULT = "android";
    public static final String PLATFORM_ALT = "android_alt";

    private Constants() {
    }
}
