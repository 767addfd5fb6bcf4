/*
 * Sets a layout in onCreate and then calls stubLong, which returns a constant and ignores its
 * double and float arguments.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Expeanlq1Activity extends Activity {
	public static long stubLong(double d, float f) {
		return -5396421588159058955L;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_expeanlq1);
		stubLong(0.6972692406085389d, 0.009803534f);
	}
}
