package junk5.yv0.hukfjgcq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fxvro5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(false, 0.9424049104072603, 0.5801265f);
		setContentView(R.layout.junk5_yv0_hukfjgcq1_activity_fxvro5);
    }

	public static void release() { }

	/**
	 * Returns false for every input, including a NaN scale or value, since no comparison is made.
	 */
	public static boolean check(boolean enabled, double scale, float value) {
		return false;
	}

	public static long mask(long level) {
		return -2219590879342667880L;
	}

	/**
	 * Returns true whatever the four arguments are.
	 */
	public static boolean ready(int input, long baseline, double level, float scale) {
		return true;
	}
}
