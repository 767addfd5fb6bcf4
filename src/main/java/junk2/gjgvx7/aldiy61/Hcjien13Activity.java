/*
 * Shows one layout in onCreate after calling stubNoOp(false), which does nothing. Three of the
 * five static helpers have empty bodies and the other two return constants, so none can alter the
 * screen.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hcjien13Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubNoOp(false);
		setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_hcjien13);
	}

	public static void stubNoOpForNumbers(boolean z, int i, float f) {
	}

	public static void stubNoOpForText(long j, String str, boolean z, boolean z2) {
	}

	public static int stubInt(String str, long j) {
		return 477662062;
	}

	public static String stubText() {
		return "lylaqviujh";
	}

	public static void stubNoOp(boolean z) {
	}
}
