package app.privacy.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The application-wide lifecycle: ON_START when the app comes to the foreground, ON_STOP when it
 * goes to the background.
 */
public final class AppContext {
    private AppContext() {
    }

    public static LifecycleOwner getLifecycleOwner() {
        return ProcessLifecycleOwner.get();
    }
}
