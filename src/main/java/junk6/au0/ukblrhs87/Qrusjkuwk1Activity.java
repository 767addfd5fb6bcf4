package junk6.au0.ukblrhs87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qrusjkuwk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beta();
		setContentView(R.layout.junk6_au0_ukblrhs87_activity_qrusjkuwk1);
    }

	public static String alpha() {
		return "jicyay";
	}

	public static String beta() {
		return "bvyigagps";
	}

	public static int code(String count, float weight) {
		return 1967648743;
	}

	/**
	 * ready is always false, while check is always true for any key, offset and weight.
	 */
	public static boolean ready() {
		return false;
	}

	public static boolean check(int key, int offset, float weight) {
		return true;
	}
}
