/*
 * Holds build-time constants: a debug flag, a library package name and the build type, plus a
 * method that returns a fixed channel string.
 */
package app.settings2;

public final class BuildInfo
{

    public static final boolean DEBUG = false;
    public static final String LIB_PACKAGE = "qlib.core.system";

    public static String getChannel()
    {
        return "nfualhnk";
    }

    public static final String BUILD_TYPE = "release";

}
