package junk5.xwfl9.xyyqckkdlcd48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qmviajfy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window(0.023703694f, 3198401196233212936L, -2087123940);
		setContentView(R.layout.junk5_xwfl9_xyyqckkdlcd48_activity_qmviajfy0);
    }

	public static String tag() {
		return "fjsk";
	}

	/**
	 * Whatever coeffs, offset and shift are, the same negative long is returned, and shift is not
	 * applied to anything.
	 */
	public static long window(float coeffs, long offset, int shift) {
		return -1565430996585168466L;
	}
}
