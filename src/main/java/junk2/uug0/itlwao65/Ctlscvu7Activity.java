/*
 * Calls getRotation with four literal arguments, then inflates its layout; getRotation returns the
 * same float for any input, and the result is not stored.
 */
package junk2.uug0.itlwao65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ctlscvu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRotation(false, 0.42882733056147193, 0.7651289F, 8658421321399572583L);
		setContentView(R.layout.junk2_uug0_itlwao65_activity_ctlscvu7);

	}

	public static float getRotation(boolean boolVal, double doubleVal, float floatVal, long longVal) {
		return 0.8159938F;
	}

}
