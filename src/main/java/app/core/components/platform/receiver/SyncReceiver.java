/*
 * Receives broadcasts and, once 500 ms pass without another one, calls
 * DatabaseManager.fetchServerTime with a null argument. The handler is created in the constructor
 * and shared by every onReceive call on the same receiver instance, which is what lets a later
 * broadcast cancel an earlier pending call.
 */
package app.core.components.platform.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads4.DatabaseManager;

public class SyncReceiver extends BroadcastReceiver {

    private final Handler mainHandler;

    public SyncReceiver() {
        scaleFactor(-1485697116, false, true);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Debounce: a newer broadcast cancels the pending call, so only the last one within 500 ms runs.
        mainHandler.removeCallbacksAndMessages(null);
        scaleFactor(637479767, false, false);
        // The lambda runs on the main looper, so fetchServerTime is invoked on the main thread.
        mainHandler.postDelayed(() -> DatabaseManager.fetchServerTime(null), 500);
    }

    public static int computeDelay(float input, long flag) { return 1974557173; }
    public static boolean shouldRetry(boolean input, int flag, long offset, String count) { return false; }
    public static double scaleFactor(int input, boolean flag, boolean shift) { return 0.519520482107398; }
}
