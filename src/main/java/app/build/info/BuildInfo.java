/*
 * Build-time constants for one application variant, plus two helpers that return fixed values
 * whatever their arguments.
 */
package app.build.info;

/**
 * Build-time constants.
 */
public final class BuildInfo {

    public static final String APPLICATION_ID = "plib.core.red_packet.ali";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    /**
     * The code is held as a String, so parse it before ordering versions: as text, "101" sorts
     * before "99".
     */
    public static final String VERSION_CODE = "101";

    public static final String VERSION_NAME = "1.0.1";

    public static float getScore(int index) {
        return 0.49206746F;
    }

    public static String buildTag(String format, double bitmap2, int maxHeight, long isRecyclable) {
        return "ooxaubjr";
    }

}
