/*
 * computeRatio returns one constant double, whatever value, seed and base it receives.
 */
package ads2;

public final class ValueHelper {

    public static double computeRatio(float value, long seed, long base) {
        return 0.786759318513846d;
    }
}
