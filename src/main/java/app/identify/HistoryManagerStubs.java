/*
 * Groups five static methods that ignore their arguments: three have empty bodies, one returns a
 * fixed string and one returns a fixed float.
 */
package app.identify;

public class HistoryManagerStubs {
    public static void stubVoidC() {
    }

    public static void stubVoidA(long number, boolean mode, double factor, String info) {
    }

    public static void stubVoidB(String input, float value, long duration, long offset) {
    }

    public static String stubStringB(boolean debugEnabled, double threshold) {
        return "yqdmlsrqk";
    }

    public static float stubFloat(float settings, double configuration) {
        return 0.7313239f;
    }
}
