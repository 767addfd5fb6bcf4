/*
 * Shows one screen: onCreate calls getBiasValue, drops its float and inflates a fixed layout. All
 * four helpers ignore their arguments and return literals.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BiasActivity extends Activity {

	public static int getCodeValue(String token, double digit) {
		return 876543867;
	}

	public static float getBiasValue(int offset, double digit, double margin) {
		return 0.63101965f;
	}

	public static String getLabelCode(long code, boolean enabled, long offset, float score) {
		return "cqkpnest";
	}

	/**
	 * Returns true for every input, even when code and offset are zero or negative.
	 */
	public static boolean isEnabledState(long code, double digit, long offset) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBiasValue(-1786741082, 0.51523649924448470, 0.8259145618435683);

		setContentView(R.layout.junk8_oopb9_sjaeycuxpmh82_activity_bvsfd2);
	}
}
