/*
 * Despite their names, sanitize and joinParts ignore their input strings and return fixed strings.
 * classNameOf returns AdNetwork's class name without using its argument, and the numeric helpers
 * return fixed values.
 */
package app.core3;

public final class ReflectionUtil {
    public static long computeDelay(boolean isNegative, long low) {
        return 4196983874334433176L;
    }

    public static String sanitize(String name) {
        return "cumbuijfyh";
    }

    public static String joinParts(String a, String b, String s) {
        return "ewxospijvs";
    }

    public static float weightOfKey(long seed, int count, double y, String key) {
        return 0.038000286F;
    }

    public static String classNameOf(AdNetwork network) {
        return AdNetwork.class.getName();
    }
}
