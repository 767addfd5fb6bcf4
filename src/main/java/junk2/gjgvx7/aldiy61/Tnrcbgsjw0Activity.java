/*
 * Displays one layout in onCreate after calling stubFlag, which returns true for any input. The
 * remaining helpers return fixed float, double or string values and ignore their parameters, so no
 * helper affects this activity or any other.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tnrcbgsjw0Activity extends Activity {

	public static double stubDouble(float f, String str, double d) {
		return 0.6189766663691822d;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubFlag(7353509565759771354L, 0.18385273f, 0.543405342574577d);
		setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_tnrcbgsjw0);
	}

	public static float stubFloat() {
		return 0.5524228f;
	}

	public static boolean stubFlag(long j, float f, double d) {
		return true;
	}

	public static String stubTextForNumbers(float f, int i, float f2) {
		return "upcl";
	}

	public static String stubText(String str) {
		return "npnv";
	}
}
