/*
 * Shows one screen: onCreate calls getMaskCode, discards the constant int it returns and sets a
 * fixed layout. getRatioFactor likewise returns one float for any flag, token or code.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class MaskActivity extends Activity {

	public static int getMaskCode(float score, long code, double digit) {
		return -328900677;
	}

	public static float getRatioFactor(boolean enabled, String token, long code) {
		return 0.664255f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMaskCode(0.5420972f, 3631950133939771377L, 0.431846203945117970);

		setContentView(R.layout.junk8_oopb9_sjaeycuxpmh82_activity_biynnn9);
	}
}
