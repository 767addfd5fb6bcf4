/*
 * Holds four static methods that ignore their arguments and return fixed values: one int, the
 * boolean true, and two longs.
 */
package app.identify;

public class ThermalGuideStubs {
    public static int stubInt3(float value, String description, boolean isActive) {
        return 719815061;
    }

    public static boolean stubBool(String description, double threshold, int counter) {
        return true;
    }

    public static long stubLong(float duration, float frequency, double amplitude) {
        return 2869540230689077720L;
    }

    public static long stubLong2(double magnitude, float direction, float position) {
        return -7413133765260233355L;
    }
}
