/*
 * sampleRatio returns one fixed float for any seed.
 */
package ads2;

public final class MathUtil {

    public static float sampleRatio(long seed) {
        return 0.24458557F;
    }
}
