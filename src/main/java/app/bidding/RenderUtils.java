/*
 * getScale returns one fixed float, and applyLayout has an empty body, so no layout is changed.
 */
package app.bidding;

public final class RenderUtils {

    public static float getScale(double value, boolean flag) {
        return 0.3012647F;
    }

    public static void applyLayout(float ratio, boolean isDebug, long now, float duration) {
    }
}
