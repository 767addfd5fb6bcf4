/*
 * Activity with five static helpers, each returning a fixed value whatever arguments it gets.
 * onCreate inflates the layout first and only then calls gainLevel, so the view is in place before
 * that call.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class GainActivity extends Activity {
	public static double readRatio(String isRepeat) {
		return 0.8994980949345494;
	}

	public static boolean isSupported(String isRepeat, boolean isFirebase) {
		return true;
	}

	public static long sampleSeed(double minVersionScore, boolean minVersionScore2, float appSeed) {
		return 5816141193761506728L;
	}

	public static boolean isExpired(boolean isDeviceRooted, long appSeed, boolean minVersionScore2, double isFirebase) {
		return false;
	}

	public static double gainLevel(boolean isRooted, long isRepeat) {
		return 0.9585330885589071;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_ti0_nxnegchbblncq44_activity_hnhnhu0);
		// gainLevel yields the same double for any flag and long passed in, so changing these
		// arguments changes nothing.
		gainLevel(false, 2573912704358573435L);
	}
}
