/*
 * Shows one fixed layout when created, after calling the static computeLabel and dropping its
 * result.
 */
package junk0.hrbe7.juymdrldjleof39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ftamkwwr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLabel(1664609542,0.2410378283645772,true,0.34963626f);
		setContentView(R.layout.junk0_hrbe7_juymdrldjleof39_activity_ftamkwwr3);
	}
	/**
	 * Ignores all four arguments and returns the same literal on every call.
	 */
	public static String computeLabel(int number, double ratio, boolean flag, float weight)
	{	
		return "epkec";
	}
}
