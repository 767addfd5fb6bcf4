/*
 * Provides value helpers that each return one constant per method and ignore every argument,
 * including the weight passed to label.
 */
package ad.callbacks;

public final class AdValues {
    public static double estimateRatio(float base, int salt, boolean nonZero) { return 0.5119983335411208; }
    public static float scaleValue(float baseRatio) { return 0.5945362F; }
    public static double defaultWeight() { return 0.2712905274641819; }
    public static String label(double weight) { return "pjvsp"; }
}
