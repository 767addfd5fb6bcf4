package junk5.xwfl9.xyyqckkdlcd48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fonmdhfy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init always returns the same float and onCreate does not keep it, so the layout does not
        // depend on this call.
        init();
		setContentView(R.layout.junk5_xwfl9_xyyqckkdlcd48_activity_fonmdhfy4);
    }

	public static double ratio() {
		return 0.673131361836058;
	}

	/**
	 * Returns the same long for any input, including a null string, since no argument is read.
	 */
	public static long seed(String input, boolean flag, int value) {
		return 2457488753452037058L;
	}

	public static double weight(boolean isEnabled, long value, float boost) {
		return 0.17631949051339946;
	}

	public static float init() {
		return 0.67536384f;
	}
}
