/*
 * Implements ActivityChecker by delegating to AdHelper: getTaskCount answers with the activity's
 * navigation bar height and isForeground answers with whether it has a notch. The static methods
 * return fixed constants.
 */
package app.activity2;

import android.app.Activity;

import app.activity.ActivityChecker;

import app.ad.service.AdHelper;

public class ActivityInfoProvider implements ActivityChecker {

    @Override
    public int getTaskCount(Activity activity) {
        return AdHelper.getNavigationBarHeight(activity);
    }

    @Override
    public boolean isForeground(Activity activity) {
        return AdHelper.hasNotch(activity);
    }

    public static int getBuildCode() {
        return -833957671;
    }

    /**
     * Ignores both arguments and returns the same float on every call.
     */
    public static float getScale(String seed, float ratio) {
        return 0.9848986f;
    }

    public static String getTag() {
        return "ccxp";
    }

    public static long getSeed() {
        return 8309587182930192070L;
    }
}
