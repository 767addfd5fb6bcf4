/*
 * Inflates one layout in onCreate after calling stubInt; both static helpers return constants and
 * read none of their parameters.
 */
package junk1.yvlwvn2.dsnjeru23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ypgxa7Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubInt(0.7385433f, 2484608124738199183L, -457639682);
		setContentView(R.layout.junk1_yvlwvn2_dsnjeru23_activity_ypgxa7);
	}

	public static String stubText(String str) {
		return "mmnnpwapj";
	}

	public static int stubInt(float f, long j, int i) {
		return -1114050841;
	}
}
