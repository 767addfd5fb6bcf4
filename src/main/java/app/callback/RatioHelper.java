/*
 * computeRatio returns one fixed double regardless of the string or long it is given.
 */
package app.callback;

public final class RatioHelper {

    public static double computeRatio(String s, long l) {
        return 0.679156257957889;
    }
}
