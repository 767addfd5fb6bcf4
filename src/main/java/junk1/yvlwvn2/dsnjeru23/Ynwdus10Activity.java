/*
 * Shows one layout in onCreate after stubDouble(false), whose result is a constant independent of
 * the flag. The two boolean helpers return fixed values, one false and one true, and stubNoOp does
 * nothing with its four arguments.
 */
package junk1.yvlwvn2.dsnjeru23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ynwdus10Activity extends Activity {

	public static double stubDouble(boolean z) {
		return 0.38201574452597964d;
	}
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubDouble(false);
		setContentView(R.layout.junk1_yvlwvn2_dsnjeru23_activity_ynwdus10);
	}

	public static double stubDoubleForNumbers(float f, long j) {
		return 0.3986287633082779d;
	}

	public static boolean stubFlag(boolean z) {
		return false;
	}

	public static boolean stubFlagForNumber(long j) {
		return true;
	}

	public static void stubNoOp(boolean z, int i, double d, String str) {
	}
}
