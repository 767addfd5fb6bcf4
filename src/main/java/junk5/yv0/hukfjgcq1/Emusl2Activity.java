package junk5.yv0.hukfjgcq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Emusl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gain(0.8749635f, 5659222965360828868L, "mcnvynw");
		setContentView(R.layout.junk5_yv0_hukfjgcq1_activity_emusl2);
    }

	public static int level(boolean isEnabled, double value) {
		return -527417361;
	}

	public static String tagName() {
		return "yebdunlo";
	}

	/**
	 * The text argument is not read, so passing null here would not throw, and the result is
	 * always the same double.
	 */
	public static double gain(float coeffs, long amount, String text) {
		return 0.8800217603960439;
	}
}
