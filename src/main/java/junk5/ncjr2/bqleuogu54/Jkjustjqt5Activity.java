/*
 * Sets its layout in onCreate and then calls baseRate. All three static helpers return fixed
 * numbers: fallbackRate and baseRate take no input, and scaleTime ignores the time it receives.
 */
package junk5.ncjr2.bqleuogu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jkjustjqt5Activity extends Activity {

	public static float scaleTime(long time) {
		return 0.8150412F;
	}

	public static double fallbackRate() {
		return 0.38199785497786776;
	}

	public static double baseRate() {
		return 0.9709748359456144;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ncjr2_bqleuogu54_activity_jkjustjqt5);
		baseRate();
	}
}
