/*
 * When created, calls toRatio, which returns a fixed double whatever long it receives, and then
 * sets the activity's layout.
 */
package junk5.myyw7.ffiptns47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rkftfgi6Activity extends Activity {

	public static double toRatio(long value) {
		return 0.6320482290738031;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toRatio(852374323653366062L);
		setContentView(R.layout.junk5_myyw7_ffiptns47_activity_rkftfgi6);
	}
}
