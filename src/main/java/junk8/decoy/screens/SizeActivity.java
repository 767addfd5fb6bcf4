/*
 * Shows one screen: onCreate calls getSizeValue, discards its constant long and inflates a fixed
 * layout, while getFactorValue returns one float for any code.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SizeActivity extends Activity {

	public static float getFactorValue(long code) {
		return 0.52500767f;
	}

	public static long getSizeValue() {
		return 6608238301175591568L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSizeValue();

		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_tbvqvaf11);
	}
}
