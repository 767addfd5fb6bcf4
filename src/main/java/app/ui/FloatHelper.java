/*
 * Holds one static method that accepts three floats and does nothing.
 */
package app.ui;

public final class FloatHelper {

    public static void updateFromAssets(float a, float b, float c) {
    }
}
