/*
 * Inflates a single layout in onCreate after calling stubNoOp, which has an empty body; the
 * remaining static methods return constants and touch no state.
 */
package junk1.yvlwvn2.dsnjeru23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hpjxcju9Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubNoOp("ibcsgjct", 1581184438, 0.94073504f);
		setContentView(R.layout.junk1_yvlwvn2_dsnjeru23_activity_hpjxcju9);
	}

	public static int stubInt(int i, String str, boolean z, long j) {
		return 1168550531;
	}

	public static void stubNoOp(String str, int i, float f) {
	}

	public static String stubText() {
		return "htprl";
	}
}
