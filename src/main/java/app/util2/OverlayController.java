package app.util2;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.loading.TipLoadingOverlay;
import com.scan.rapidscan.R;

/**
 * The tip a reward video shows over the activity it was started from (RewardVideoAdapter, when the
 * server's template asks for it): attached before the video, shown when it plays, cleared after.
 */
public class OverlayController {
    private WeakReference<Activity> activityRef;

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void onShow() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            TipLoadingOverlay.getInstance().showTip(activity, activity.getString(R.string.qfq_reward_video_tip));
        }
    }

    public void clear() {
        if (activityRef != null && activityRef.get() != null) {
            TipLoadingOverlay.getInstance().dismiss();
        }
    }

    public void detach() {
        clear();
        activityRef = null;
    }

    public void destroy() {
        detach();
    }
}
