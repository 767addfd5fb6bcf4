package junk6.au0.ukblrhs87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kwtcfwxq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        record("rwajbvex", "btc");
		setContentView(R.layout.junk6_au0_ukblrhs87_activity_kwtcfwxq2);
    }

	public static int version() {
		return 2068923739;
	}

	/**
	 * The id, value and active inputs are not read, and the count is a fixed int.
	 */
	public static int count(long id, String value, boolean active) {
		return 1053182842;
	}

	public static double ratio(String input, float ratio, boolean active) {
		return 0.8739261341992882;
	}

	/**
	 * Neither string is stored or checked, so null inputs pass without error.
	 */
	public static void record(String input, String seed) { }

	public static int level(boolean enabled) {
		return 2001421057;
	}
}
