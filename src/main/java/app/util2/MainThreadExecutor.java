package app.util2;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when called there, otherwise posted to it.
 */
public final class MainThreadExecutor {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadExecutor() {
    }

    public static void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }

    public static void runOnUiThread(Runnable task) {
        execute(task);
    }
}
