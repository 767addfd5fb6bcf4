package update;

import android.app.Activity;

import ads2.AdSdk;
import app.adcache.ToastHelper;
import app.update.core.UpdateChecker;

/**
 * "Check version" from the user center menu: asks the SDK's update checker, which shows the
 * update dialog itself when a newer version exists.
 */
public final class VersionChecker {
    private static final VersionChecker INSTANCE = new VersionChecker();

    private VersionChecker() {
    }

    public static VersionChecker getInstance() {
        return INSTANCE;
    }

    /**
     * @param showLatestTip tell the user when the app is already up to date
     */
    public void showDialog(Activity activity, boolean showLatestTip) {
        UpdateChecker checker = AdSdk.getStatistics();
        checker.requestUpdate(activity, null, status -> {
            if (status == UpdateChecker.StatusListener.STATUS_DONE && !checker.isUpdateAvailable()
                    && showLatestTip && !activity.isFinishing()) {
                ToastHelper.showToast(activity, "当前已是最新版本");
            }
        });
    }
}
