/*
 * Forwards every Activity lifecycle callback it receives to a replaceable delegate. This lets one
 * registered callback object have its target swapped at runtime. Each callback checks for a
 * delegate first and forwards nothing when none is set.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LifecycleCallbackProxy implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until setDelegate is called. A swap takes effect from the next callback, so a new
     * delegate can get onActivityResumed without the onActivityCreated that came before it.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public LifecycleCallbackProxy() {
        computeTime(0.39897054F, -1179531870);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The null check lets the proxy be registered before a delegate exists.
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
        describe(2842092513022489381L);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
        computeRatio(0.5728141411221984, -6566104710677503171L, 0.26841920513579587, 834038021);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
        describe(2704412507474839130L);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        computeTime(0.37862325F, 311695753);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // outState is passed straight through, so whatever the delegate writes lands in the bundle
        // the framework saves.
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
        computeRatio(0.8559156569536622, -5437708746874254991L, 0.5458668510762131, 1892185071);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
        computeTime(0.12938726F, -2103919852);
    }

    /**
     * Passing null stops forwarding without unregistering the proxy.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks callbacks) {
        delegate = callbacks;
        computeRatio(0.524030325500647, 4471852869755648969L, 0.42231551685175217, -1672317162);
    }

    public static long computeTime(float delay, int offset) {
                    return 7433731673897773956L;
    }

    public static double computeRatio(double value, long seed, double scale, int index) {
                    return 0.34751415093232874;
    }

    public static String describe(long id) {
                    return "tild";
    }
}
