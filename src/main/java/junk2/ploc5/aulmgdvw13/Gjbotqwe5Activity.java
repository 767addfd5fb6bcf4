/*
 * Calls getDuration and discards its long result, then inflates this screen's layout. The helpers
 * return constants regardless of their arguments and keep no state between calls.
 */
package junk2.ploc5.aulmgdvw13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gjbotqwe5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDuration(0.8548574160242615, true);
		setContentView(R.layout.junk2_ploc5_aulmgdvw13_activity_gjbotqwe5);

	}

	public static long getDuration(double doubleVal, boolean boolVal) {
		return 1250349730180807206L;
	}

	/**
	 * Reports false on every call.
	 */
	public static boolean isComplete() {
		return false;
	}

	public static float getThreshold(float floatVal, float floatVal2, String stringVal, long longVal) {
		return 0.8632739F;
	}

}
