/*
 * Activity that calls aboutScore before inflating its layout. Both static helpers take no
 * arguments and return fixed doubles.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class AboutActivity extends Activity {
	public static double aboutVersion() {
		return 0.7613922831733348;
	}

	public static double aboutScore() {
		return 0.07492406456774614;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		aboutScore();
		setContentView(R.layout.junk1_xgs8_ubdlm0_activity_wdithtk4);
	}
}
