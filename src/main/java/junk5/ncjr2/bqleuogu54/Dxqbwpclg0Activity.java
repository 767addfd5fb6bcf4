/*
 * Inflates its layout in onCreate after calling isOpen, which always returns true, while
 * checkRange returns false for any value, limit, label or count.
 */
package junk5.ncjr2.bqleuogu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dxqbwpclg0Activity extends Activity {

	public static boolean checkRange(float value, double limit, String label, int count) {
		return false;
	}

	public static boolean isOpen() {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOpen();
		setContentView(R.layout.junk5_ncjr2_bqleuogu54_activity_dxqbwpclg0);
	}
}
