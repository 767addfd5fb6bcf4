/*
 * Two static conversions that ignore all their inputs and each return one fixed float.
 */
package app.fenmenix;

public final class FloatMetrics {

    public static float toPixels(double dp, double scaleFactor, double roundFactor) {
        return 0.73777246F;
    }

    public static float toScale(String regEx, float value) {
        return 0.47712642F;
    }
}
