/*
 * Registers one callback on the system's default network and writes a debug log line each time a
 * network becomes available or is lost. Nothing else reads these events.
 */
package app.adcache;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Debug/log builds only (BaseApplication checks the config): logs when the default network comes
 * and goes.
 */
public final class ConnectionHook {
    private static final String TAG = "ConnectionHook";

    private ConnectionHook() {
    }

    public static void init(Application application) {
        ConnectivityManager cm = application.getSystemService(ConnectivityManager.class);
        // The anonymous callback is stored nowhere, so it stays registered for the life of the
        // process, and each call to init adds another one.
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                Log.d(TAG, "network available: " + network);
            }

            @Override
            public void onLost(@NonNull Network network) {
                Log.d(TAG, "network lost: " + network);
            }
        });
    }
}
