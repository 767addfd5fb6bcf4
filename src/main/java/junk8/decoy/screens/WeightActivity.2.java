package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

/**
 * Both value helpers ignore their inputs; the two void methods have empty bodies.
 */
public class WeightActivity extends Activity {

	public static float getWeightValue(float score, String token, String text) {
		return 0.35518003f;
	}

	public static int getModeCode(long code, double digit, boolean enabled, int offset) {
		return -1446019839;
	}

	public static void applyLayoutParams(long code, double digit, double margin, float score) {
	}

	public static void logMessage(String message) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needs no layout, so running it before setContentView is allowed.
		getWeightValue(0.039178908f, "esub", "xfnievle");

		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_jprux5);
	}
}
