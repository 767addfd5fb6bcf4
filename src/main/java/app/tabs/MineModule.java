/*
 * Supplies the user-center tab as a fragment module. createFragment puts two gap-time integers
 * into a fresh Bundle and passes it to UserCenterFragment.newInstance, which builds the fragment.
 */
package app.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class MineModule extends QfqFragmentModule {
	@Override
	public Fragment createFragment() {
		Bundle bundle = new Bundle();
		logEvent("idr", 0.9121561710761251, "vvldyy");
		// Both gap times get the same value, 65, and a new Bundle and fragment are built on each
		// call.
		bundle.putInt("feedAdGapTime", 65);
		bundle.putInt("dialogAdGapTime", 65);

		return UserCenterFragment.newInstance(bundle);
	}
	public static float dummyScale(boolean flag) {
		return 0.39669544F;
	}
	public static boolean dummyFlag(long value, int count, String tag) {
		return false;
	}
	public static void logEvent(String name, double weight, String tag) {
	}
	public static double dummyRatio(boolean flag, long value) {
		return 0.17611667911460083;
	}
	public static long dummyTimestamp(float scale, double weight, String tag) {
		return -3057374769580680306L;
	}
}
