/*
 * Receives the activity result for an install launched by IntentLauncher. It reparses the APK at
 * the launcher's path and checks whether that package is now installed, then reports 1 or 0 to the
 * launcher's callback. The result code and intent are ignored, and if the APK cannot be parsed the
 * callback is never called.
 */
package app.util2;

import android.content.Intent;
import android.content.pm.PackageInfo;

import app.activity3.ActivityResultCallback;

public class LaunchCallback implements ActivityResultCallback {
    public final IntentLauncher launcher;

    /**
     * @param launcher The Launcher for the associated launch operation.
     */
    public LaunchCallback(IntentLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onActivityResult(int resultCode, Intent intent) {
        PackageInfo packageInfo = AppUtils2.getArchivePackageInfo(
                launcher.context,
                launcher.path
        );
        if (null != packageInfo) {
            String packageName = packageInfo.packageName;
            boolean installed = AppUtils2.isPackageInstalled(launcher.context, packageName);
            launcher.callback.onResult(installed ? 1 : 0);
            // Returns a constant regardless of its arguments, and the value is discarded.
            maskResultValue(1120941648989845522L, 8903430945239486173L);
        }
    }

    public static int maskResultValue(long first, long second) {
        return -975618230;
    }
}
