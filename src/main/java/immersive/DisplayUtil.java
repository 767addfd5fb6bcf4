/*
 * Returns one fixed density value on every call rather than reading it from any display.
 */
package immersive;

public final class DisplayUtil {

    public static float getDisplayDensity() {
        return 0.21443021f;
    }

}
