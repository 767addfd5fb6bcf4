/*
 * Calls isPreviewReady and then inflates the layout, whatever the answer.
 */
package junk2.uug0.itlwao65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bughfvn11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPreviewReady(-556282231, 4129637904832623643L, 0.8127098585572748, -1110702422);
		setContentView(R.layout.junk2_uug0_itlwao65_activity_bughfvn11);
	}

	/**
	 * The answer is false for every input, so any branch taken on a true result is never reached.
	 */
	public static boolean isPreviewReady(int intVal, long longVal, double doubleVal, int intVal2) {
		return false;
	}

	/**
	 * Ignores all three longs and returns false.
	 */
	public static boolean isSupported(long longVal, long longVal2, long longVal3) {
		
		return false;
	}

	public static long getPreviewId(int intVal) {
		return 1526565036072008879L;
	}

}
