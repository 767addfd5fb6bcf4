package junk5.xwfl9.xyyqckkdlcd48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lymfrxg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string that name returns is not kept, so what appears on screen does not depend on
        // this call.
        name();
		setContentView(R.layout.junk5_xwfl9_xyyqckkdlcd48_activity_lymfrxg2);
    }

	public static double measure(boolean flag, long value, String input, boolean enabled) {
		return 0.63318746275397;
	}

	public static double scale(int level, double inner) {
		return 0.3823720788720806;
	}

	public static String name() {
		return "sufyr";
	}

	/**
	 * No parsing happens here, and a null or empty input still yields the same double.
	 */
	public static double rate(String input) {
		return 0.36542011475795233;
	}

	public static double offset(long count, int value) {
		return 0.4003427088815067;
	}
}
