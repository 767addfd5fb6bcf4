/*
 * Shows one screen: onCreate calls isReadyState, ignores the result and inflates a fixed layout.
 * Every helper returns a constant, and isReadyState reports false for all inputs, including a null
 * token.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ReadyActivity extends Activity {

	public static String getNameText() {
		return "nfd";
	}

	public static long getIdentifierValue() {
		return -4443801764098685204L;
	}

	public static long getTimeoutValue(float score, long code, String token) {
		return -1600082357760838124L;
	}

	public static boolean isReadyState(float score, boolean enabled, String token) {
		return false;
	}

	/**
	 * Returns the same factor for any offset.
	 */
	public static float getDelayFactor(int offset) {
		return 0.865426f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReadyState(0.3617494f, false, "ydhrlb");

		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_lvxdda1);
	}
}
