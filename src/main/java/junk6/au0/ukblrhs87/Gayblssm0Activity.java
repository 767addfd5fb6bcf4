package junk6.au0.ukblrhs87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gayblssm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label(1786676245, true);
		setContentView(R.layout.junk6_au0_ukblrhs87_activity_gayblssm0);
    }

	/**
	 * Reports false for every input, and the string is not inspected, so null is accepted.
	 */
	public static boolean isValid(String value, double weight, double scale, boolean isActive) {
		return false;
	}

	public static String label(int input, boolean isValid) {
		return "arsubchoqj";
	}

	public static long stamp(double boost, float level, long offset) {
		return 8914093000744488071L;
	}
}
