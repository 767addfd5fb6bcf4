/*
 * Activity exposing static accessors over three constants. maxItems returns PACKAGE_TTL and
 * errorCode returns REFRESH_INTERVAL for any arguments. isEnabled and isMatch both return
 * HAS_FLASHLIGHT regardless of input. onCreate calls the empty resetState before inflating its
 * layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ResetActivity extends Activity {
	public static final int PACKAGE_TTL = 1366828729;
	public static final boolean HAS_FLASHLIGHT = true;
	public static final int REFRESH_INTERVAL = -1509256480;

	public static int maxItems() {
		return PACKAGE_TTL;
	}

	public static boolean isEnabled() {
		return HAS_FLASHLIGHT;
	}

	public static int errorCode(double packageTtl, float hasFlashlight) {
		return REFRESH_INTERVAL;
	}

	public static boolean isMatch(String hasFlashlight, double versionScore, boolean packageTtl) {
		return HAS_FLASHLIGHT;
	}

	public static void resetState() {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		resetState();
		setContentView(R.layout.junk1_ti0_nxnegchbblncq44_activity_jotrcrrjo4);
	}
}
