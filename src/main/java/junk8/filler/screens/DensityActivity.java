/*
 * Shows one screen: onCreate calls getDensityValue, which returns one float whatever digit is,
 * discards it and sets a fixed layout, while isDefaultState returns true on every call.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class DensityActivity extends Activity {

	public static float getDensityValue(double digit) {
		return 0.29354215f;
	}

	public static boolean isDefaultState() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDensityValue(0.23627571561687700);

		setContentView(R.layout.junk8_oopb9_sjaeycuxpmh82_activity_ufqookx8);
	}
}
