/*
 * Its single static method returns a fixed string and ignores every argument.
 */
package app.clean;

public final class TextHelper {
    public static String formatCode(float scale, long seed, int code) {
        return "tcicihu";
    }
}
