package app.privacy.guard;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps weak references to the activities created since LifecycleHelper.register.
 */
public final class ActivityGuard {
    private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();

    private ActivityGuard() {
    }

    public static synchronized void track(Activity activity) {
        // Cleared references are dropped on each call, so the list only holds live activities.
        ACTIVITIES.removeIf(ref -> ref.get() == null);
        ACTIVITIES.add(new WeakReference<>(activity));
    }
}
