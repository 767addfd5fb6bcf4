/*
 * Shows one screen: onCreate calls getBaseCode and then inflates a fixed layout. All four static
 * helpers ignore their inputs and return constant literals.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BaseCodeActivity extends Activity {

	public static long getHandleValue(boolean enabled, String token, float score) {
		return 4977080996161347038L;
	}

	public static int getLevelCode(float score, String token, long code) {
		return -1181321312;
	}

	public static long getOffsetCode(int offset) {
		return -5684613868291738731L;
	}

	public static int getBaseCode(int offset) {
		return 1017134696;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires this super call, and the framework throws if onCreate returns without
		// it.
		super.onCreate(savedInstanceState);
		getBaseCode(-1735572284);

		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_qljquhlo9);
	}
}
