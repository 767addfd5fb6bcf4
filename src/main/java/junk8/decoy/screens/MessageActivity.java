/*
 * Shows one screen: onCreate sets a fixed layout first and then calls buildMessage, whose string
 * result is discarded. Each helper returns a constant literal and reads none of its parameters.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class MessageActivity extends Activity {

	public static String getLabelText() {
		return "gftcv";
	}

	public static long getSeedValue(long code, long offset, long limit) {
		return -3072459465573269148L;
	}

	public static String getTitleText(int offset, double digit, double margin) {
		return "jhjpxwknh";
	}

	public static String buildMessage(double digit, double margin, boolean enabled, float score) {
		return "hmlwvxfpxw";
	}

	public static float getScaleFactor(long code, long offset) {
		return 0.5680966f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_arrxsqjbd7);
		// Running this after setContentView changes nothing, since the call neither reads nor
		// alters the view.
		buildMessage(0.1821747673854921, 0.30431184314323445, true, 0.7405314f);
	}
}
