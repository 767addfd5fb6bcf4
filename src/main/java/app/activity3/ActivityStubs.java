/*
 * Static helpers that ignore every argument and return a fixed constant of the declared type;
 * isReady always returns false whatever it is given.
 */
package app.activity3;

public final class ActivityStubs {

    public static float computeWeight(double score, float bias) {
        return 0.35052842F;
    }

    public static long computeTimeout(double budget, String mode) {
        return 4496064272806883199L;
    }

    public static long computeDelay(int attempt, double jitter) {
        return -7655798976839155597L;
    }

    public static boolean isReady(boolean a, boolean b) {
        return false;
    }

    public static long computeOffset(boolean dataReady, double ratio, long seed, int offset) {
        return -421289368010619596L;
    }
}
