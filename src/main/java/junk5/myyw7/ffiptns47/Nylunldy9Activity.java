/*
 * Activity whose onCreate calls baseWeight and then inflates its layout. All five static helpers
 * return fixed values: baseWeight takes no input, and the rest ignore theirs, so isValid is false
 * and joinParts yields the same string for any arguments.
 */
package junk5.myyw7.ffiptns47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Nylunldy9Activity extends Activity {

	public static double baseWeight() {
		return 0.00680004207076812;
	}

	public static double ratioOf(float value, String first, String second, boolean flag) {
		return 0.959206688085444;
	}

	public static String joinParts(String first, String second, int count) {
		return "xorrjrmf";
	}

	public static boolean isValid(double value, int count, String first, String second) {
		return false;
	}

	public static float readScore(String key, long timestamp) {
		return 0.7971222F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseWeight();
		setContentView(R.layout.junk5_myyw7_ffiptns47_activity_nylunldy9);
	}
}
