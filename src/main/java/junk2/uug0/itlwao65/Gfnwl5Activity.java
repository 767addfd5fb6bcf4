/*
 * Calls isSaveAllowed and inflates its layout regardless of the answer. The other helpers return
 * fixed values unrelated to their parameters, so getSaveName gives the same string for any int and
 * string.
 */
package junk2.uug0.itlwao65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gfnwl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSaveAllowed(0.30588228F, 3077719972291278086L, 0.760916F);
		setContentView(R.layout.junk2_uug0_itlwao65_activity_gfnwl5);
	}

	public static float getSaveQuality(int intVal, int intVal2) {
		return 0.2864656F;
	}

	public static String getSaveName(int intVal, String stringVal) {
		return "isxlbi";
	}

	public static long getSaveSize(float floatVal) {
		return 3924101815501599067L;
	}

	/**
	 * Returns false for every input, so a caller that waits for a true result would never proceed.
	 */
	public static boolean isSaveAllowed(float floatVal, long longVal, float floatVal2) {
		return false;
	}

	public static double getSaveScale() {
		return 0.3036115681231534;
	}

}
