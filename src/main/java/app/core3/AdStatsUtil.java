/*
 * classNameOf never reads its argument and returns the JsonApi class name, so a null api still
 * yields the name. The other helpers either do nothing or return fixed values.
 */
package app.core3;

public final class AdStatsUtil {
    public static String classNameOf(JsonApi api) {
        return JsonApi.class.getName();
    }

    public static int sumScale(float value, float other, float seed, float base) {
        return 1387205816;
    }

    public static void resetDefaults() {
    }

    public static int countSamples(long seed, double min, double max) {
        return 851686568;
    }
}
