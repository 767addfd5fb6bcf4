/*
 * Inflates its layout, then calls getTimestamp and drops the result. Each static method returns a
 * hard-coded value no matter what it is passed.
 */
package junk2.lw9.iqqeoitpqhfisg51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cwqca6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_lw9_iqqeoitpqhfisg51_activity_cwqca6);
		
		getTimestamp();
	}


	/**
	 * Returns false for every string, null included, because the argument is never read.
	 */
	public static boolean isValid(String stringVal) {
		return false;
	}

	public static long getTimestamp() {
		return -3637239334201038752L;
	}

	public static long getDeadline(int intVal, float floatVal) {
		return -8430611524557620828L;
	}

	public static long getLimit(boolean boolVal, float floatVal) {
		return 6277782877087348293L;
	}

	public static long getOffset() {
		return 7632771111470882366L;
	}

}
