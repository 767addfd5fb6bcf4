/*
 * Inflates one layout in onCreate and then calls stubLong. Every static helper here returns a
 * fixed value or does nothing, independent of its arguments, so none changes the view or any
 * state.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xtwtwn12Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_xtwtwn12);
		stubLong();
	}

	public static int stubInt(long j) {
		return 922577008;
	}

	public static boolean stubFlag() {
		return false;
	}

	public static void stubNoOp(double d, long j) {
	}

	public static String stubText(boolean z, String str, int i) {
		return "aij";
	}

	public static long stubLong() {
		return 4160387708260992524L;
	}
}
