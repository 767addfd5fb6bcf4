/*
 * Priority, weight and cache time are constants, while isExpired and shouldShow answer true for
 * any input.
 */
package ads2;

public final class NetworkHelper {

    public static int getPriority(long value) {
        return 1400314241;
    }

    public static boolean isExpired(long value) {
        return true;
    }

    public static float getWeight() {
        return 0.9660422f;
    }

    public static long getCacheTime(boolean i, long j, float f) {
        return 7400586091730091101L;
    }

    public static boolean shouldShow(boolean i, float f, float f2) {
        return true;
    }
}
