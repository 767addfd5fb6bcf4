/*
 * Activity that calls computeStamp, which returns a fixed long whatever float it is given, and
 * then sets its layout; logDelay has an empty body.
 */
package junk0.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class StampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StampActivity.computeStamp(0.060677946f);
		setContentView(R.layout.junk0_dc5_xxawjtmrdd42_activity_lpukhedh1);
	}

    public static long computeStamp(float result) { return 468815602364818854L; }
    public static void logDelay(float result, double flag) { }
}
