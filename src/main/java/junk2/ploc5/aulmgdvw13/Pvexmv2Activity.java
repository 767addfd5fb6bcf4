/*
 * Calls getMargin with literal arguments before inflating its layout and keeps no result. Both
 * helpers return fixed floats without reading their parameters.
 */
package junk2.ploc5.aulmgdvw13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Pvexmv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMargin("xakac", true, 0.9719551366118918, 0.7386409266668429);
		setContentView(R.layout.junk2_ploc5_aulmgdvw13_activity_pvexmv2);

	}

	public static float getMargin(String stringVal, boolean boolVal, double doubleVal, double doubleVal2) {
		return 0.21565986F;
	}

	/**
	 * Null strings are accepted because neither one is dereferenced.
	 */
	public static float getPadding(String stringVal, String stringVal2, long longVal) {
		return 0.9603269F;
	}

}
