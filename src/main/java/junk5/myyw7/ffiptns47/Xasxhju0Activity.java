/*
 * Calls isEnabled and then inflates its layout during onCreate. logEvent has an empty body, and
 * the other helpers return constants, false for both boolean checks, without looking at their
 * arguments.
 */
package junk5.myyw7.ffiptns47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xasxhju0Activity extends Activity {

	public static void logEvent(String message, boolean flag) { }

	public static boolean hasOverflow(double value, float min, float max) {
		return false;
	}

	public static boolean isEnabled(int code, long timestamp) {
		return false;
	}

	public static String wrapText(String text) {
		return "dria";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(-1553461144, -1404978920711525015L);
		setContentView(R.layout.junk5_myyw7_ffiptns47_activity_xasxhju0);
	}
}
