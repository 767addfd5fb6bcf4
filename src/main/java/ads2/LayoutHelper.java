/*
 * The only method has an empty body, so calls to it change nothing.
 */
package ads2;

public final class LayoutHelper {

    public static void setPadding(float i, float f) {
    }
}
