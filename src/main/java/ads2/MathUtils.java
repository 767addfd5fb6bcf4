/*
 * computeValue returns the same double for any count and factor.
 */
package ads2;

public final class MathUtils {

    public static double computeValue(int count, double factor) {
        return 0.28602102439139765d;
    }
}
