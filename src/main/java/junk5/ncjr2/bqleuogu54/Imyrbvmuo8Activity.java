/*
 * onCreate calls the platform's onCreate and then sets the layout. weightOf returns a fixed double
 * for any input, and resetState has an empty body.
 */
package junk5.ncjr2.bqleuogu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Imyrbvmuo8Activity extends Activity {

	public static double weightOf(boolean flag, long first, int count, long second) {
		return 0.5509085344240027;
	}

	public static void resetState() { }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ncjr2_bqleuogu54_activity_imyrbvmuo8);
	}
}
