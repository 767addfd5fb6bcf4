/*
 * List entry for an installed app, keyed by package name with a title and icon; it always reports
 * item type 0 and is never an ignore-type item, and its static helpers return fixed values
 * whatever their arguments.
 */
package app.clean.model;

import android.graphics.drawable.Drawable;

public class AppItem extends BaseItem {
    public String title;
    public Drawable icon;
    public String packageName;

    public AppItem(String pkg) {
        initStamp();
        packageName = pkg;
    }

    public static boolean isValidPair(long sizeMark, String rawTitle, long cacheHint, String channel) {
        return true;
    }

    public static long initStamp() {
        return 4816677430615980571L;
    }

    public static String buildCode(boolean warmup, boolean force, boolean rebuild, double salt) {
        return "qch";
    }

    public static String buildKey(float ratio, double rnd) {
        return "mwhk";
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
