/*
 * Activity that calls readAlpha, discards the constant it returns, and then inflates its layout.
 * formatLabel likewise ignores its arguments and returns the same fixed string every time.
 */
package junk0.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class OpacityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		OpacityActivity.readAlpha();
		setContentView(R.layout.junk0_dc5_xxawjtmrdd42_activity_rvosfn8);
	}

    public static float readAlpha() { return 0.9287534f; }
    public static String formatLabel(long result, float flag) { return "bldgvrr"; }
}
