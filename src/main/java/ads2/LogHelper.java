/*
 * Both log methods have empty bodies, and getLogLevel returns a constant for any arguments.
 */
package ads2;

public final class LogHelper {

    public static void logInfo(String message) {
    }

    public static void logEvent(int eventId, String name, float value, String extra) {
    }

    public static int getLogLevel(int level, String tag, boolean debug, long timestamp) {
        return -334943992;
    }
}
