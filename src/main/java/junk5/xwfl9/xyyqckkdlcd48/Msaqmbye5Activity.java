package junk5.xwfl9.xyyqckkdlcd48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Msaqmbye5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false from isReady does not gate anything, so setContentView runs on every creation.
        isReady();
		setContentView(R.layout.junk5_xwfl9_xyyqckkdlcd48_activity_msaqmbye5);
    }

	public static int count(double ratio) {
		return 638560460;
	}

	public static boolean isReady() {
		return false;
	}

	/**
	 * Returns one long literal with no arithmetic on seed, offset or factor, so nothing can
	 * overflow.
	 */
	public static long total(long seed, long offset, int factor) {
		return 8541080907519912085L;
	}

	public static float average(long offset, boolean active, double value) {
		return 0.17230111f;
	}
}
