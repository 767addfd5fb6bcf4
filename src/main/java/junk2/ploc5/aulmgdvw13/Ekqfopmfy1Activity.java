/*
 * Calls getScore before inflating its layout and ignores the float it returns. Every static helper
 * returns a fixed value without reading its parameters, so no input, null strings included,
 * changes the outcome.
 */
package junk2.ploc5.aulmgdvw13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ekqfopmfy1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScore(true, "rbbjir");
		setContentView(R.layout.junk2_ploc5_aulmgdvw13_activity_ekqfopmfy1);

	}

	public static double getDistance(String stringVal, float floatVal, float floatVal2, double doubleVal) {
		return 0.6802519284025226;
	}

	public static float getScore(boolean boolVal, String stringVal) {
		return 0.17065698F;
	}

	public static boolean isInRange(int intVal, double doubleVal, double doubleVal2) {
		return false;
	}

}
