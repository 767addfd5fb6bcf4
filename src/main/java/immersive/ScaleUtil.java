/*
 * Returns one fixed float whatever scale and mode are passed in.
 */
package immersive;

public final class ScaleUtil {

    public static float scaleValue(float scale, boolean scaleMode) {
        return 0.68557423f;
    }

}
