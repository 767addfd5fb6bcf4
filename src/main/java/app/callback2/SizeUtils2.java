/*
 * scaleSize ignores its argument and returns the same fixed float on every call.
 */
package app.callback2;

public final class SizeUtils2 {
    static public float scaleSize(double value) {
        return 0.8172885F;
    }
}
