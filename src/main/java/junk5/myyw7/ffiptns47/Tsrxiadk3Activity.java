/*
 * Sets its layout in onCreate, then calls roundCount. The three static helpers return fixed values
 * without reading their inputs, so roundCount gives the same negative int for any double.
 */
package junk5.myyw7.ffiptns47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tsrxiadk3Activity extends Activity {

	public static String tagFor(long id, boolean first, boolean second) {
		return "xcd";
	}

	public static String describeItem(double value, String name, boolean flag, int count) {
		return "nmcqrptlyt";
	}

	public static int roundCount(double value) {
		return -590239533;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_myyw7_ffiptns47_activity_tsrxiadk3);
		roundCount(0.7426111064492091);
	}
}
