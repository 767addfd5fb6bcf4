/*
 * Shows one screen: onCreate calls isOptionalState, which returns false on every call, ignores it
 * and sets a fixed layout. getThemeValue returns one float for any arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class OptionalActivity extends Activity {

	public static boolean isOptionalState() {
		return false;
	}

	public static float getThemeValue(int offset, boolean enabled, String token, boolean active) {
		return 0.668209f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOptionalState();

		setContentView(R.layout.junk8_oopb9_sjaeycuxpmh82_activity_rtxloljp5);
	}
}
