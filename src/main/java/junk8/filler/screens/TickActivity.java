/*
 * Shows one screen: onCreate calls getTickCount, discards the constant it returns and sets a fixed
 * layout. isLockedState returns true and getScaleValue returns one float, whatever their
 * arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TickActivity extends Activity {

	public static boolean isLockedState(long code, boolean enabled, long offset) {
		return true;
	}

	public static int getTickCount() {
		return 108565585;
	}

	public static float getScaleValue(long code) {
		return 0.5385978f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTickCount();

		setContentView(R.layout.junk8_oopb9_sjaeycuxpmh82_activity_hrgcucj12);
	}
}
