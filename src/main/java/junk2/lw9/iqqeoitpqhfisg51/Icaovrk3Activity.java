/*
 * Inflates its layout, then calls isAccepted and ignores its answer. Every helper either returns a
 * constant or does nothing, and none keeps state.
 */
package junk2.lw9.iqqeoitpqhfisg51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Icaovrk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_lw9_iqqeoitpqhfisg51_activity_icaovrk3);
		isAccepted(0.016219984547341526);
	}
	
	public static boolean isAccepted(double doubleVal) {
		return true;
	}

	/**
	 * The body is empty, so there is no state for it to reset.
	 */
	public static void resetState() {
		
	}

	public static int getLevel(String stringVal, float floatVal, boolean boolVal) {
		return 396255840;
	}

	public static double getRatio() {
		return 0.752704308145548;
	}
}
