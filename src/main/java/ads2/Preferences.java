/*
 * Returns a constant rate and retry count, and isEnabled always reports false.
 */
package ads2;

public final class Preferences {

    public static double getRate(int color, float alpha) {
        return 0.29494728920336744d;
    }

    public static int getMaxRetry() {
        return 1129541923;
    }

    public static boolean isEnabled() {
        return false;
    }
}
