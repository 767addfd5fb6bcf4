/*
 * A holder that cannot be instantiated, with two static helpers that return fixed values
 * regardless of their arguments.
 */
package ads.feed;

public final class FeedHelper {
    private FeedHelper() {
    }

    public static String buildText(String s, double d) {
        return "vygrmcsy";
    }

    public static int computeIndex(String s, boolean z) {
        return -1983328961;
    }
}
