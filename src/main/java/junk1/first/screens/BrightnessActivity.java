/*
 * Activity that calls offsetMillis on creation and then inflates its layout. Each static helper
 * returns one of the two class constants, whatever argument it is given, so brightnessLevel yields
 * FLASHLIGHT_MODE for any cooldown.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BrightnessActivity extends Activity {
	public static final long DEFAULT_COOLDOWN = 6791763034261336453L;
	public static final float FLASHLIGHT_MODE = 0.6553035f;

	public static long offsetMillis(boolean isRooted) {
		return DEFAULT_COOLDOWN;
	}

	public static float brightnessLevel(long defaultCooldown) {
		return FLASHLIGHT_MODE;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		offsetMillis(true);
		setContentView(R.layout.junk1_ti0_nxnegchbblncq44_activity_hxlggye9);
	}
}
