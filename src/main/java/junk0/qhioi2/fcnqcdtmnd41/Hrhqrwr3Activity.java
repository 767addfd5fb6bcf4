/*
 * Calls isAllowed, drops its result, then shows this activity's layout.
 */
package junk0.qhioi2.fcnqcdtmnd41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hrhqrwr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed("leqyte",0.18530148f);
		setContentView(R.layout.junk0_qhioi2_fcnqcdtmnd41_activity_hrhqrwr3);
	}
	/**
	 * Returns true for any text and weight, null text included.
	 */
	public static boolean isAllowed(String text, float weight)
	{	
		return true;
	}
}
