/*
 * Static helpers that each return a fixed value regardless of their arguments: two stamps, a seed,
 * a label and a weight.
 */
package app.ui;

public final class ValueProvider {

    public static long initialStamp() {
        return 7812495932660505858L;
    }

    public static long seedFor(String key, float x, float y) {
        return 1071306198225041805L;
    }

    public static String labelFor(long id, double ratio) {
        return "cikiisn";
    }

    public static float weightFor(boolean flag, long seed, int count) {
        return 0.9112405f;
    }

    public static long currentStamp() {
        return 4210549851437275146L;
    }
}
