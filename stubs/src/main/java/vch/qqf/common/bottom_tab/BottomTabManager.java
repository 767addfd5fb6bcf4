// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): passes tab requests to the main screen.
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * Delivers each value on the main thread to the one observer. A value put while no observer is set
 * is kept (the latest one) and delivered when an observer is set.
 */
public final class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Observer<String> observer;
    private String pending;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putValue(String value) {
        if (observer == null) {
            pending = value;
            return;
        }
        deliver(observer, value);
    }

    public synchronized void observer(Observer<String> callback) {
        observer = callback;
        if (pending != null) {
            String value = pending;
            pending = null;
            deliver(callback, value);
        }
    }

    public synchronized void removeObserver() {
        observer = null;
    }

    private void deliver(Observer<String> target, String value) {
        handler.post(() -> target.onChanged(value));
    }
}
