/*
 * Shows one screen: onCreate calls getCountValue with literal arguments, drops the result and sets
 * a fixed layout. Each helper returns a constant regardless of its arguments.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CountActivity extends Activity {

	public static int getCountValue(boolean enabled, double digit, int offset, float score) {
		return 1910683627;
	}

	public static String getFormatText(float score, String token, int offset, int length) {
		return "ckwsnbqhh";
	}

	public static boolean isVisibleFlag(boolean enabled, float score) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned int is unused, so changing these arguments has no visible effect.
		getCountValue(false, 0.15639473415578564, -755209613, 0.924999f);

		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_oydjcnj8);
	}
}
