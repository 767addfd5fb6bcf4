/*
 * Static helpers that ignore every argument; each of the three methods returns one fixed string or
 * floating-point literal.
 */
package image.gpu;

public final class ConstantsHelper {

    public static String constantName(int zone, long span) {
        return "afqh";
    }

    public static String constantLabel(double size, float capacity, int count) {
        return "oeilfvaj";
    }

    public static double constantValue(int limit, int seed, long duration) {
        return 0.2567942530340972;
    }

}
