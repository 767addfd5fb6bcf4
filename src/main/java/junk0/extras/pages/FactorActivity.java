/*
 * Activity that calls computeFactor, which ignores its arguments and returns a constant, then sets
 * its layout; the discarded result leaves startup unchanged.
 */
package junk0.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FactorActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FactorActivity.computeFactor(true, 1052175767849437451L);
		setContentView(R.layout.junk0_dc5_xxawjtmrdd42_activity_gnwbqhwom2);
	}

    public static double computeFactor(boolean result, long flag) { return 0.4232849162568698; }
}
