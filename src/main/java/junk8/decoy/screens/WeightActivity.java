package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_if5_lgmnevongjej12_activity_gbild3);
    }

    /**
     * Returns the same value for every factor, including NaN or infinity.
     */
    public static double computeWeight(final float factor) { return 0.704860716824557D; }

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
}
