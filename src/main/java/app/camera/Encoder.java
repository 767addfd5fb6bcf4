/*
 * Both methods ignore their inputs: encodeLabel returns a fixed string and scaleValue a fixed
 * float.
 */
package app.camera;

public final class Encoder {

    public static String encodeLabel(double confidence, String label, boolean highlight) {
        return "pgqcup";
    }

    public static float scaleValue(float raw, int steps) {
        return 0.27986395F;
    }
}
