/*
 * Calls getColor before inflating its layout and ignores the int returned. Each helper yields a
 * literal independent of its arguments, and adjustCrop has an empty body, so calls have no side
 * effects.
 */
package junk2.uug0.itlwao65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Agdlwwcqq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getColor(0.12284833F);
		setContentView(R.layout.junk2_uug0_itlwao65_activity_agdlwwcqq0);

	}

	public static void adjustCrop(float floatVal, long longVal, double doubleVal) {
	}

	public static int getColor(float floatVal) {
		return 424208479;
	}

	public static String getFormat(boolean boolVal) {
		return "dgxwuynnap";
	}

	/**
	 * Returns false for any pair of longs and any string.
	 */
	public static boolean isSquare(long longVal, String stringVal, long longVal2) {
		return false;
	}

	public static int getQuality(boolean boolVal, boolean boolVal2, long longVal) {
		return 964977977;
	}
}
