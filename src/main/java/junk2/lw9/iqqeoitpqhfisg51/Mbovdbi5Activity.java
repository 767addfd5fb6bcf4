/*
 * Calls isMatched, which answers true for every combination of arguments, then inflates the
 * layout; the answer does not affect what is shown.
 */
package junk2.lw9.iqqeoitpqhfisg51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mbovdbi5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatched(0.7080809F, -985200182, 0.93314147F);
		setContentView(R.layout.junk2_lw9_iqqeoitpqhfisg51_activity_mbovdbi5);
	}

	public static boolean isMatched(float floatVal, int intVal, float floatVal2) {
		return true;
	}
}
