/*
 * Calls saveSnapshot, whose body is empty so nothing is stored, then inflates the screen's layout.
 */
package junk2.lw9.iqqeoitpqhfisg51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qxuofw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		saveSnapshot(6480490169249060034L, 0.7460730842428549);
		setContentView(R.layout.junk2_lw9_iqqeoitpqhfisg51_activity_qxuofw0);

	}

	/**
	 * Accepts any long and double, including negatives or NaN, without effect.
	 */
	public static void saveSnapshot(long longVal, double doubleVal) {
	}

}
