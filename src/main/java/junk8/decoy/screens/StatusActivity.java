/*
 * Shows one screen: onCreate inflates a fixed layout, then calls computeStatusCode and discards
 * its result. Every helper returns a literal without reading its parameters.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class StatusActivity extends Activity {

	public static long getOffsetValue(double digit, int offset, boolean enabled, float score) {
		return -2055227793223445399L;
	}

	/**
	 * Nothing is computed from the flag or the floats, and the same int comes back for every
	 * input.
	 */
	public static int computeStatusCode(boolean enabled, float score, float opacity) {
		return 1559262941;
	}

	public static int getColorCode() {
		return -242165460;
	}

	public static long getRatioValue(double digit) {
		return -6442425010776226272L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_hhfeyan6);
		computeStatusCode(true, 0.16425198f, 0.040917873f);
	}
}
