/*
 * Inflates one layout in onCreate and then calls stubInt. Each of the four static helpers returns
 * a fixed value of its declared type no matter what it is passed, so a null string argument makes
 * no difference to the result.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kxoresv3Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_kxoresv3);
		stubInt(0.48085891991302754d, 0.2688241798635074d, "jgb", true);
	}

	public static int stubInt(double d, double d2, String str, boolean z) {
		return 758963621;
	}

	public static long stubLong(boolean z, String str) {
		return 1775686186297740847L;
	}

	public static int stubIntForText(String str, long j) {
		return -1030570187;
	}

	public static float stubFloat(boolean z, String str, long j) {
		return 0.04711151f;
	}
}
