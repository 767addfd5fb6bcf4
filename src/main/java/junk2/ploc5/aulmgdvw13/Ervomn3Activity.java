/*
 * Calls getAverage with two ints, a float and a double, then inflates its layout.
 */
package junk2.ploc5.aulmgdvw13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ervomn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAverage(-744709700, -2027903642, 0.40696788F, 0.27041850887649665);
		setContentView(R.layout.junk2_ploc5_aulmgdvw13_activity_ervomn3);

	}

	public static float getProgress() {
		return 0.8194721F;
	}

	public static double getRate(long longVal, String stringVal, long longVal2, String stringVal2) {
		return 0.5679833090012024;
	}

	/**
	 * No arithmetic is done on the four numbers. The result is the same literal for any input, so
	 * there is no overflow or rounding to consider.
	 */
	public static double getAverage(int intVal, int intVal2, float floatVal, double doubleVal) {
		return 0.17289448216482572;
	}

	public static double getFactor(String stringVal) {
		return 0.4546184222326851;
	}

}
