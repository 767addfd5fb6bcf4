/*
 * Shows one screen: onCreate calls getAngleValue, discards its result and inflates a fixed layout.
 * Each static method here ignores its arguments and returns the same literal, so calls share no
 * state and can run in any order.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class AngleActivity extends Activity {

	public static int getLimitCode(double digit, boolean enabled, boolean active) {
		return -1929024474;
	}

	public static boolean isActiveState(long code, long offset, String token, int offset2) {
		return true;
	}

	public static int getPaddingCode(int offset, float score) {
		return 1886224375;
	}

	public static long getSlotValue(int offset, boolean enabled, String token) {
		return 2536134980743530252L;
	}

	public static double getAngleValue() {
		return 0.8329589560928313;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAngleValue();

		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_ugustd12);
	}
}
