// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): click and throttle helpers.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class QfqFunctionUtil {

    /** Minimum gap between two handled clicks on one view. */
    private static final long CLICK_INTERVAL_MS = 500L;

    private static final Map<String, Long> keyTimes = new HashMap<>();
    private static final Map<View, Long> viewTimes = new WeakHashMap<>();

    private QfqFunctionUtil() {
    }

    /** A click action; callers write it as an anonymous class, a lambda or a Runnable. */
    public interface ViewClick extends Runnable {
        void onViewClick();

        @Override
        default void run() {
            onViewClick();
        }
    }

    /** Runs click on each tap of view, ignoring taps that follow the last handled one too closely. */
    public static void setClickEvent(View view, Runnable click) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, click, CLICK_INTERVAL_MS));
    }

    /** Runs action unless an action under the same key ran less than windowMs ago. */
    public static void throttle(String key, Runnable action, long windowMs) {
        synchronized (keyTimes) {
            if (!pass(keyTimes.get(key), windowMs)) {
                return;
            }
            keyTimes.put(key, SystemClock.elapsedRealtime());
        }
        action.run();
    }

    /** Same as {@link #throttle(String, Runnable, long)}, keyed on a view. */
    public static void throttle(View key, Runnable action, long windowMs) {
        synchronized (viewTimes) {
            if (!pass(viewTimes.get(key), windowMs)) {
                return;
            }
            viewTimes.put(key, SystemClock.elapsedRealtime());
        }
        action.run();
    }

    private static boolean pass(Long last, long windowMs) {
        return last == null || SystemClock.elapsedRealtime() - last >= windowMs;
    }
}
