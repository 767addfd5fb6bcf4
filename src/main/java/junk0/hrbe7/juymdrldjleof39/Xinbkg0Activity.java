/*
 * Calls getRate, ignores its float, then sets this activity's layout; onCreate does not call
 * getLevelValue.
 */
package junk0.hrbe7.juymdrldjleof39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xinbkg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRate();
		setContentView(R.layout.junk0_hrbe7_juymdrldjleof39_activity_xinbkg0);
	}
	/**
	 * The result is constant regardless of its three arguments.
	 */
	public static int getLevelValue(double ratio, float weight, double otherRatio)
	{	
		return 1096952820;
	}
	public static float getRate()
	{	
		return 0.20347929f;
	}
}
