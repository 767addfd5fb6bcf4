/*
 * Static helpers that ignore their arguments: getRate and getDuration return fixed values, and
 * applyOptions does nothing.
 */
package app.parse;

public final class ParserStubs {

    public static float getRate(double input) {
        return 0.83018214F;
    }

    public static long getDuration(float base, long offset) {
        return -7524522373129715279L;
    }

    public static void applyOptions(boolean a, String b, boolean c, float d) {
    }
}
