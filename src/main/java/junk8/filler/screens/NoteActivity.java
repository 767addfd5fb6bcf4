/*
 * Shows one screen: onCreate calls getNoteValue with literal arguments, drops the result and
 * inflates a fixed layout. Both helpers return constants, and neither reads its strings, so null
 * would be accepted.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class NoteActivity extends Activity {

	public static int getPriorityCode(double digit, long code, int offset) {
		return 1079980201;
	}

	public static double getNoteValue(boolean enabled, String token, double digit, String text) {
		return 0.3059428040948582;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getNoteValue(true, "wndmemdd", 0.7381838822711217, "yay");

		setContentView(R.layout.junk8_oopb9_sjaeycuxpmh82_activity_qnuyfqix1);
	}
}
