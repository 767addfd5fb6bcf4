package junk5.xwfl9.xyyqckkdlcd48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lvmwa7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // check always yields false here, and the result is not stored, so the layout that follows
        // is set the same way.
        check(-706238737, 0.21543217221684763);
		setContentView(R.layout.junk5_xwfl9_xyyqckkdlcd48_activity_lvmwa7);
    }

	public static boolean check(int shift, double boost) {
		return false;
	}

	public static boolean verify(int value, float weight, int count) {
		return false;
	}

	public static void apply(int id, int offset) { }

	/**
	 * Returns one fixed string regardless of its three numbers.
	 */
	public static String label(float factor, int count, int value) {
		return "xejubrrp";
	}
}
