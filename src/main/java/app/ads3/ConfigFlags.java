/*
 * Static helpers that ignore their arguments: isReady always answers false and getAlpha returns
 * one fixed float.
 */
package app.ads3;

public final class ConfigFlags {
    public static boolean isReady(long chunkKey, String manifestHash, int configHash) {
        return false;
    }

    public static float getAlpha(int score, int hash, boolean ok, long seed) {
        return 0.48601705f;
    }
}
