/*
 * Shows one screen: onCreate calls getShiftCode, drops its constant int and inflates a fixed
 * layout. The other helpers return literals, and resetCounters has an empty body, so calling it
 * changes nothing.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ShiftActivity extends Activity {

	public static int getShiftCode(int offset) {
		return -664100443;
	}

	public static int getRegionCode() {
		return -975806337;
	}

	public static boolean isPendingState(String token, long code, float score) {
		return false;
	}

	public static void resetCounters() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getShiftCode(-943181602);

		setContentView(R.layout.junk8_oopb9_sjaeycuxpmh82_activity_mvppgsaxx4);
	}
}
