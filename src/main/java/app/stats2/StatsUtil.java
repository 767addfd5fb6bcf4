/*
 * Static helpers that ignore their inputs. parseRatio returns a fixed double without reading its
 * string, so any value, including null, is accepted. buildKey and describeFlag return fixed
 * strings, and applyConfig takes a storage permission callback and does nothing with it.
 */
package app.stats2;

import app.permission.dialog.StoragePermissionDialog;

public final class StatsUtil {
    public static int defaultCount() {
        return -1613423835;
    }

    public static double weightOf(float ratio) {
        return 0.24548062865731923;
    }

    public static String describeFlag(boolean flag) {
        return "tittuf";
    }

    public static double parseRatio(String value) {
        return 0.6507444440589719;
    }

    public static String buildKey(String seed, double ratio, long token) {
        return "swb";
    }

    public static void applyConfig(StoragePermissionDialog.StoragePermissionCallback callback) {
    }
}
