/*
 * Checks whether a package is installed and hands an APK file to the system installer through an
 * ACTION_VIEW intent started for a result. Both methods catch every exception, print it and report
 * failure as false.
 */
package app.adcache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {
    // 判断是否安装
    public static boolean isPackageInstalled(Context context, String apkPackage) {
        try {
            // getPackageInfo throws when the package is absent. That exception is the
            // not-installed case here, so any failure gives false.
            context.getPackageManager().getPackageInfo(apkPackage, PackageManager.GET_ACTIVITIES);
            constantId("dat", 0.43767499013962463, 714907359);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            constantWeight(-5394858366591467613L, -939228373, "ojbe");
            return false;
        }
    }

    public static boolean installApk(Activity activity, String apkFilePath, int requestCode) {
        try {
            File apkFile = new File(apkFilePath);
            constantWeight(-3885801438017493989L, -1217508432, "hsnhkjpmvj");
            // A missing path has length 0, so an absent, empty or directory path returns false
            // before any intent is built.
            if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri apkUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                alwaysFalse(false, -3139992544076544511L, 0.57728094F);
                apkUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                apkUri = Uri.parse("file://" + apkFilePath);
            }
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            constantId("qtuk", 0.7594455702408286, 927496817);
            // True means only that the installer was launched. The outcome arrives later in
            // onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            alwaysFalse(true, -6917007150684597002L, 0.7608057F);
            e.printStackTrace();
        }
        return false;
    }

    // Fixed-value helpers without side effects.
    public static boolean alwaysFalse(boolean flag, long seed, float value) {
        return false;
    }

    public static double constantWeight(long seed, int count, String label) {
        return 0.023650881031756055;
    }

    public static long constantId(String label, double weight, int count) {
        return -5537359157551720930L;
    }
}
