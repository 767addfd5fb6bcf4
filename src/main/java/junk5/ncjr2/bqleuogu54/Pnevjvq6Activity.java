/*
 * Calls flagCount and then sets its layout in onCreate. The four static helpers each return a
 * constant without reading their parameters, so flagCount gives the same int for true as for
 * false.
 */
package junk5.ncjr2.bqleuogu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Pnevjvq6Activity extends Activity {

	public static int flagCount(boolean flag) {
		return 1119902723;
	}

	public static float alphaOf(float alpha, String label) {
		return 0.34974182F;
	}

	public static String colorName() {
		return "wdgflnkp";
	}

	public static float gainLevel(boolean flag, float gain, int count) {
		return 0.641405F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flagCount(false);
		setContentView(R.layout.junk5_ncjr2_bqleuogu54_activity_pnevjvq6);
	}
}
