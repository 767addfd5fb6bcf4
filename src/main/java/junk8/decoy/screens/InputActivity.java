/*
 * Shows one screen: onCreate calls isValidInput, discards its answer and inflates a fixed layout.
 * All five static helpers ignore their arguments and return literals, and both boolean checks
 * return false every time.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class InputActivity extends Activity {

	public static int getIndexCode(String token, float score, double digit, boolean enabled) {
		return -1375581375;
	}

	/**
	 * Never inspects score, token or opacity, so any input is reported invalid.
	 */
	public static boolean isValidInput(float score, String token, float opacity) {
		return false;
	}

	public static String getPrefixText(long code, long offset, boolean enabled) {
		return "rap";
	}

	public static String getHintText(float score, float opacity, int offset, boolean enabled) {
		return "nbq";
	}

	public static boolean isEnabledFlag(boolean enabled, int offset) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValidInput(0.05640292f, "yduprqxpl", 0.44011003f);

		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_hlabiog3);
	}
}
