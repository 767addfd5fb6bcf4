package junk5.xwfl9.xyyqckkdlcd48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vqquspn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long that span returns is not used, and span reads none of its four arguments.
        span(0.8303861f, 0.5883631f, "kch", 0.60845274f);
		setContentView(R.layout.junk5_xwfl9_xyyqckkdlcd48_activity_vqquspn6);
    }

	public static long sum(long baseline, boolean active, String input) {
		return -4440375856517695087L;
	}

	public static long span(float factor, float weight, String input, float boost) {
		return -4929361248792068872L;
	}

	/**
	 * The body is empty, so calling it any number of times or in any order has no effect.
	 */
	public static void reset() { }

	public static boolean flag() {
		return false;
	}
}
