/*
 * Non-instantiable holder of static helpers that ignore their risk, entropy, load and hash
 * arguments and return fixed values.
 */
package app.util5;

public final class StatsUtil {

    private StatsUtil() { }
    
    public static float getFactor(float riskScore, boolean deviceSusp) {
        return 0.1467492f;
    }

    public static int getSlot(double entropy, long loadFactor) {
        return -380822403;
    }

    public static float getThreshold(int scaledBehaviorVal, long loadFactor, boolean isSusp, String deviceHash) {
        return 0.32140726f;
    }
}
