/*
 * Inflates its layout, then calls getLabelColor and ignores the int it returns. Every helper
 * returns a literal without reading its arguments, so two calls with different inputs always
 * produce equal results.
 */
package junk2.uug0.itlwao65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Sdhfv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_uug0_itlwao65_activity_sdhfv4);
		getLabelColor(0.61146957F, "dtfluqu", -433938006271174559L);

	}

	public static String getLabelText(long longVal, String stringVal, double doubleVal) {
		return "dakqjoraxy";
	}

	public static int getLabelColor(float floatVal, String stringVal, long longVal) {
		return -1250130766;
	}

	public static float getLabelAlpha(boolean boolVal, long longVal) {
		return 0.5578876F;
	}

	public static String getLabelHint() {
		return "uqlwbqt";
	}

	/**
	 * Returns true for any input, including null strings.
	 */
	public static boolean isLabelVisible(double doubleVal, String stringVal, boolean boolVal, String stringVal2) {
		return true;
	}
}
