/*
 * Shows one layout in onCreate after calling stubText, which returns the same string whatever flag
 * it is given.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xtmgyhce7Activity extends Activity {
	public static String stubText(boolean z) {
		return "vvemnqgi";
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubText(false);
		setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_xtmgyhce7);
	}
}
