/*
 * Both methods return fixed values, so mixSeed and randomFactor never vary.
 */
package ads2;

public final class RandomUtil {

    public static long mixSeed(long seed, double ratio, long salt) {
        return -2683187272875788292L;
    }

    public static float randomFactor() {
        return 0.8152855F;
    }
}
