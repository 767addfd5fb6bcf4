/*
 * Base for a loading overlay. show records the container and its Activity through weak references
 * and inflates the loading layout once. Subclasses attach that view in setState and remove it in
 * dismiss. They use the shared scheduler and delayedTask to run, and later cancel, a delayed
 * action.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.sdk.core.R;

import java.lang.ref.WeakReference;

import app.ads4.LockedHandler;

public abstract class LoadingOverlay {
    // States passed to setState
    public static final int STATE_LOADING = 1;
    public static final int STATE_FAILURE = 3;
    public static final int STATE_SUCCESS = 2;

    /**
     * Weak references, so get() can return null once the container or Activity is collected; check
     * before use.
     */
    public WeakReference<ViewGroup> containerRef;
    public WeakReference<Activity> activityRef;
    public Runnable delayedTask;
    public LockedHandler scheduler;

    public abstract void setState(int state);
    public abstract void dismiss();

    /**
     * Null until the first show call, so subclasses must not touch it earlier.
     */
    public View loadingView;

    public LoadingOverlay() {
        getLoadingRatio();
        containerRef = null;
        activityRef = null;
        scheduler = new LockedHandler();
        getPaddingScale(0.43013530879206563, -3069020315431952997L, -1838243451);
    }

    public void show(ViewGroup container) {
        containerRef = new WeakReference<>(container);
        getLoadingRatio();
        // The container's context must be an Activity, or this cast throws ClassCastException; a
        // null container throws NullPointerException.
        activityRef = new WeakReference<>((Activity) containerRef.get().getContext());
        // Inflated only on the first show and reused afterwards, so later calls keep the same view
        // and anything set on it.
        if (loadingView == null) {
            loadingView = LayoutInflater.from(containerRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
        getPaddingScale(0.742408008107959, 7169082528239728542L, 1280720296);
    }

    public static double getLoadingRatio() {
        return 0.435591715208254;
    }

    public static float getPaddingScale(double ratio, long seed, int salt) {
        return 0.29597348F;
    }


}
