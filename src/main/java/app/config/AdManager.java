/*
 * Hands out one shared factory that makes a presenter for each activity. A presenter adds a
 * progress overlay over the activity's content view when started. It removes the overlay on
 * dismiss, stop or release, which all do the same thing.
 */
package app.config;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.loading.LoadingOverlay;
import app.loading.ProgressLoadingOverlay;

/** Makes the loading indicators the ad loaders show over an activity while an ad loads. */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdPresenter createPresenter(Activity activity) {
        return new AdPresenter(activity);
    }

    /** A progress overlay over the activity's content, shown from start() until it is dismissed. */
    public static class AdPresenter {
        /**
         * The activity is held weakly so that a pending presenter does not keep a closed activity
         * alive. Once the activity is gone, start() does nothing.
         */
        private final WeakReference<Activity> activityRef;
        private LoadingOverlay overlay;

        AdPresenter(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public void start() {
            Activity activity = activityRef.get();
            // A second start() while the overlay is up returns here, so each presenter shows at
            // most one overlay. Once dismiss has cleared the field, start() can show a new
            // overlay.
            if (activity == null || activity.isFinishing() || overlay != null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            overlay = new ProgressLoadingOverlay();
            overlay.show(content);
            overlay.setState(LoadingOverlay.STATE_LOADING);
        }

        public void dismiss() {
            if (overlay != null) {
                overlay.dismiss();
                overlay = null;
            }
        }

        public void stop() {
            dismiss();
        }

        public void release() {
            dismiss();
        }
    }
}
