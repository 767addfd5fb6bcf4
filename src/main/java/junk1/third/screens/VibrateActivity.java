/*
 * Activity with vibration-named static helpers. vibrateStrength returns HAPTIC_PATTERN,
 * isVibrateOn returns true, and the rest return fixed numbers regardless of their arguments.
 * onCreate calls vibrateDuration and then inflates its layout.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class VibrateActivity extends Activity {
	public static final float HAPTIC_PATTERN = 0.7194909f;

	public static boolean isVibrateOn(int hapticInterval) {
		return true;
	}

	public static double vibrateDuration(int hapticInterval, boolean isStatusBarHidden) {
		return 0.7307169881276223;
	}

	public static float vibrateStrength() {
		return HAPTIC_PATTERN;
	}

	public static float vibratePattern(float vibrateDuration, String themeName, float themeScale) {
		return 0.5125333f;
	}

	/**
	 * Returns the same negative int for any pattern, flag and package value.
	 */
	public static int vibrateRepeat(long hapticPattern, boolean themeName, int packageName) {
		return -524992564;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		vibrateDuration(-1021601361, false);
		setContentView(R.layout.junk1_xgs8_ubdlm0_activity_gvgqeyqgn0);
	}
}
