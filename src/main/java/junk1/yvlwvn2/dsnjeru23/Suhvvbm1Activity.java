/*
 * Shows one layout in onCreate after calling stubLong, which takes no arguments; both static
 * helpers return fixed values and share no state.
 */
package junk1.yvlwvn2.dsnjeru23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Suhvvbm1Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubLong();
		setContentView(R.layout.junk1_yvlwvn2_dsnjeru23_activity_suhvvbm1);
	}

	public static boolean stubFlag(long j) {
		return false;
	}

	public static long stubLong() {
		return 2907930138554658988L;
	}
}
