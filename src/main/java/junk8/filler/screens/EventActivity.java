/*
 * Shows one screen: onCreate calls logEvent, an empty method, and then inflates a fixed layout.
 * getIndexValue and getStampValue return constants and read none of their parameters.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class EventActivity extends Activity {

	public static int getIndexValue(long code, String token, int offset, String text) {
		return -1885684183;
	}

	public static long getStampValue(float score) {
		return -8635880491414845909L;
	}

	public static void logEvent(double digit, int offset, float score) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent(0.37097947692703326, 36636948, 0.32332665f);

		setContentView(R.layout.junk8_oopb9_sjaeycuxpmh82_activity_nrgupibn0);
	}
}
