/*
 * ratio returns one fixed double, ignoring both of its arguments.
 */
package app.network2;

public final class RatioUtil {

    public static double ratio(long value, boolean inverse) {
        return 0.060588575981148085D;
    }
}
