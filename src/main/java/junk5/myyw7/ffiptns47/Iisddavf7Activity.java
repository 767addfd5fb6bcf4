/*
 * Sets one layout in onCreate after calling sumBytes. The three static helpers return fixed
 * numbers and ignore their parameters, so, for example, toMillis gives the same long for 0 seconds
 * as for any other.
 */
package junk5.myyw7.ffiptns47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Iisddavf7Activity extends Activity {

	public static int countItems(long id, String text, double value, float factor) {
		return 1025387301;
	}

	public static long toMillis(double seconds) {
		return -4309489492672499098L;
	}

	public static int sumBytes(float value, long count) {
		return -1402527592;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumBytes(0.6120541F, -8492114652825605060L);
		setContentView(R.layout.junk5_myyw7_ffiptns47_activity_iisddavf7);
	}
}
