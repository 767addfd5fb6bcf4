/*
 * Sets one layout in onCreate and then calls stubLong, which returns a constant for any string and
 * flag; stubInt does the same for its inputs.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Whgor8Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_whgor8);
		stubLong("sesidg", true);
	}

	public static int stubInt(long j, float f) {
		return -1340590572;
	}

	public static long stubLong(String str, boolean z) {
		return -7806227334643466426L;
	}
}
