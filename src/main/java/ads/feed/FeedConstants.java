/*
 * Holds build constants (a release build type, a package name and debug switched off) plus static
 * helpers, each of which returns a fixed value and ignores its arguments.
 */
package ads.feed;

public final class FeedConstants {
    public static final String BUILD_TYPE = "release";

    public static final String PACKAGE_NAME = "vip.acme.pdd_adapter";

    public static final boolean DEBUG_FLAG = false;

    public static String formatCode(double d, float f, int i, float f1) {
        return "hmbc";
    }

    public static int lookupCode(String s) {
        return 1822666795;
    }

    public static boolean isSupported(boolean z, int i) {
        return true;
    }

    public static float ratioFor(int i, boolean z) {
        return 0.32392216F;
    }

    public static boolean isAvailable(String s) {
        return true;
    }
}
