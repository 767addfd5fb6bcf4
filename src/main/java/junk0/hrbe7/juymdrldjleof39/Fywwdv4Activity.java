/*
 * Shows one fixed layout when created; before that, onCreate calls computeRatio and discards the
 * returned double.
 */
package junk0.hrbe7.juymdrldjleof39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fywwdv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.5591001169567958,-1112909231,927969596,0.3888206f);
		setContentView(R.layout.junk0_hrbe7_juymdrldjleof39_activity_fywwdv4);
	}
	/**
	 * Returns one constant double whatever the arguments, so no input, NaN or negatives included,
	 * changes it.
	 */
	public static double computeRatio(double ratio, int number, int otherNumber, float weight)
	{	
		return 0.7714730680831416;
	}
}
