/*
 * measureWidth returns the same float for any text or other arguments.
 */
package ads2;

public final class SizeUtil {

    public static float measureWidth(String text, long seed, boolean flag, long other) {
        return 0.44578058F;
    }
}
