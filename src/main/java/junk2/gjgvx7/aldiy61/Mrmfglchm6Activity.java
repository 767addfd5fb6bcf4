/*
 * Displays one layout in onCreate after calling stubFlag, which returns true for any input;
 * stubText likewise returns one fixed string for any arguments.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mrmfglchm6Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubFlag(true, "mngukkgarc", false);
		setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_mrmfglchm6);
	}

	public static String stubText(long j, String str, int i, boolean z) {
		return "tcvlx";
	}

	public static boolean stubFlag(boolean z, String str, boolean z2) {
		return true;
	}
}
