/*
 * Activity that sets its layout first and then calls computeScale, whose constant return value is
 * discarded; the arguments passed in have no influence on the result.
 */
package junk0.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_dc5_xxawjtmrdd42_activity_lmwjwdop5);
		ScaleActivity.computeScale("sggldc", 0.5726935877500854, true, false);
	}

    public static double computeScale(String result, double flag, boolean data, boolean version) { return 0.29735525767240645; }
}
