package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

/**
 * Screen that only inflates its layout; isHiddenState is always false.
 */
public class TagActivity extends Activity {

	public static String getTagText() {
		return "afu";
	}

	public static float getAlphaValue(double digit, long code) {
		return 0.13626432f;
	}

	public static boolean isHiddenState(long code, double digit) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns the same string on every call and needs no views.
		getTagText();

		setContentView(R.layout.junk8_oopb9_sjaeycuxpmh82_activity_pywsr11);
	}
}
