/*
 * Shows one screen: onCreate sets a fixed layout, then calls getWeightRatio and drops its value.
 * Each helper returns a literal, and isMatchingText and isInRange return false for every input.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RatioActivity extends Activity {

	public static boolean isMatchingText(String token, boolean enabled) {
		return false;
	}

	public static long getTokenValue(String token, String text, float score) {
		return 1644700079045862250L;
	}

	public static double getWeightRatio(String token) {
		return 0.36880734899985135;
	}

	/**
	 * No bounds are checked, so zero, negative or very large values all give false.
	 */
	public static boolean isInRange(int offset, int length) {
		return false;
	}

	public static double getRateValue(int offset, boolean enabled) {
		return 0.13170455463967112;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_rsukbk10);
		getWeightRatio("mwvpq");
	}
}
