package junk5.xwfl9.xyyqckkdlcd48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Nukpahdad1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjust(-7261891221731548501L);
		setContentView(R.layout.junk5_xwfl9_xyyqckkdlcd48_activity_nukpahdad1);
    }

	/**
	 * The count argument is never read, so the same positive result comes back even for the
	 * negative value passed from onCreate.
	 */
	public static long adjust(long count) {
		return 8859270139320967985L;
	}

	public static double ratio(float weight, boolean isEnabled, boolean flag, String seed) {
		return 0.31111479715848744;
	}
}
