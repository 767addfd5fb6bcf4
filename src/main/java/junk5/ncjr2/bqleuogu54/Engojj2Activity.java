/*
 * Activity that calls makeToken with fixed arguments on creation and then inflates its layout.
 * Each of the five static helpers returns one constant and reads none of its parameters, so
 * makeToken yields the same string for the arguments passed here as for any others.
 */
package junk5.ncjr2.bqleuogu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Engojj2Activity extends Activity {

	public static float scoreOf(int count, double value) {
		return 0.85994864F;
	}

	public static long seedValue(float x, float y, String label, float z) {
		return -72826051626666775L;
	}

	public static String padText(String text, int width) {
		return "ipuqrcfh";
	}

	public static double ratioFor(boolean flag, long value, String label, boolean other) {
		return 0.6296968155651277;
	}

	public static String makeToken(int count, float value, boolean flag, String text) {
		return "itntcnmnmd";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeToken(34373923, 0.6194308F, false, "ylryuhp");
		setContentView(R.layout.junk5_ncjr2_bqleuogu54_activity_engojj2);
	}
}
