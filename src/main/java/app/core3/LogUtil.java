/*
 * logEvent does nothing with its key. classNameOf returns SdkConfig2's class name without using
 * its argument. The other two helpers return fixed values.
 */
package app.core3;

public final class LogUtil {
    public static double ratioOfCode(int code, boolean flag) {
        return 0.7633020129084165;
    }

    public static String labelFor(int seed) {
        return "ssmo";
    }

    public static void logEvent(String key) {
    }

    public static String classNameOf(SdkConfig2 config) {
        return SdkConfig2.class.getName();
    }
}
