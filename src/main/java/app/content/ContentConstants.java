/*
 * Build constants for the content module, marking a release, non-debug build, plus a method that
 * does nothing.
 */
package app.content;

public final class ContentConstants {
    public static final String PACKAGE_NAME = "cn.braretro.content";
    public static final String VERSION_NAME = "1.1.5";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static void adjustFactor(float factor, int value) {
        // no-op
    }
}
