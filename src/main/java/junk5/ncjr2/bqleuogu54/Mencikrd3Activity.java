/*
 * When created, calls codeNumber, which takes no arguments and returns one fixed int, and then
 * inflates the activity's layout.
 */
package junk5.ncjr2.bqleuogu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mencikrd3Activity extends Activity {

	public static int codeNumber() {
		return 1656460948;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		codeNumber();
		setContentView(R.layout.junk5_ncjr2_bqleuogu54_activity_mencikrd3);
	}
}
