package app.network2;

import android.util.Log;

/**
 * Log output of the network layer.
 */
public final class AppConfig {
    private static final String TAG = "Network";

    private AppConfig() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(Throwable error, String format, Object... args) {
        Log.e(TAG, String.format(format, args), error);
    }
}
