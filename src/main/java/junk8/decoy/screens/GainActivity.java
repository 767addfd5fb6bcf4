/*
 * Shows one screen: onCreate calls getGainValue, which ignores its four arguments and returns the
 * same float on every call, discards that value and inflates a fixed layout.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class GainActivity extends Activity {

	public static float getGainValue(long code, double digit, boolean enabled, int offset) {
		return 0.28204167f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getGainValue(8350759912209405926L, 0.307484642213498700, true, -310270671);

		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_wyoey0);
	}
}
