/*
 * Static helpers that ignore their key, seed and token arguments and return fixed long and double
 * values.
 */
package app.numeric2;

public final class HashStubs {

    public static long getTokenId(String key, int seed) {
        return -5677441746725315489L;
    }

    public static long getSeedValue(String key, long tokenId) {
        return -3400242932148392849L;
    }

    public static double getRatio(String key, int seed, int a, int b) {
        return 0.26522738286801706;
    }
}
