/*
 * Inflates its layout in onCreate, then calls titleText. titleText and hintFor return fixed
 * strings, with hintFor giving the same one for true and false, and showNotice has an empty body.
 */
package junk5.ncjr2.bqleuogu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lllaq7Activity extends Activity {

	public static String hintFor(boolean flag) {
		return "knetfsqqb";
	}

	public static void showNotice(String title, double value, float scale, String message) { }

	public static String titleText() {
		return "bsxvx";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ncjr2_bqleuogu54_activity_lllaq7);
		titleText();
	}
}
