/*
 * Calculation helpers returning constants regardless of input: the score and code are fixed ints,
 * the weight and ratio fixed floats, and getSeed gives the same long on every call.
 */
package app.sdk.settings;

public final class MetricsCalc {
    
    public static int calcScore(long startTime, long weight, long v, float scale) {
        return -1547202540;
    }

    public static float getWeight() {
        return 0.8582289F;
    }

    public static float getRatio(int pid) {
        return 0.9866639F;
    }

    public static long getSeed() {
        return 7538294195719521644L;
    }

    public static int computeCode(int pid, double coff) {
        return 16185456;
    }
}
