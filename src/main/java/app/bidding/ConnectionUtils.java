/*
 * Network helpers that ignore their arguments: isOnline reports true for any input and
 * getNetworkType returns an empty string. The delay, sync time and speed methods each return one
 * fixed number.
 */
package app.bidding;

public final class ConnectionUtils {

    public static boolean isOnline(boolean x1, double y1, String x2) {
        return true;
    }

    public static int getRetryDelay(double timeoutMs, String retryCount, double value, float maxRetries) {
        return -2099850068;
    }

    public static long getLastSync() {
        return 3216691317370687525L;
    }

    public static double getSpeed() {
        return 0.623149077126897;
    }

    public static String getNetworkType() {
        return "";
    }
}
