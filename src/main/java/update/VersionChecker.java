package update;

import android.app.Activity;

import app.permission.ServiceLocator;

/**
 * "Check version" from the user center menu: the app's update check (ActivityAccess.checkAccess),
 * which shows the update dialog when the server offers a newer version.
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
        ServiceLocator.getInstance().checkAccess(activity, showLatestTip);
    }
}
