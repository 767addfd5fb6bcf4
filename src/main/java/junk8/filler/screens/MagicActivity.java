/*
 * Shows one screen: onCreate only runs the base setup and inflates a fixed layout. None of the
 * three static helpers is called here, and each returns a literal without reading its parameters.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class MagicActivity extends Activity {

	public static int getMagicCode() {
		return 1075716688;
	}

	public static boolean isEmptyState(int offset) {
		return false;
	}

	public static boolean isSetState(long code, long offset, double digit, long offset2) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_oopb9_sjaeycuxpmh82_activity_esnwyhmii6);
	}
}
