/*
 * Shows one layout in onCreate. The stubDouble call before setContentView returns a constant and
 * changes nothing, and stubDoubleForFlag likewise ignores both of its arguments.
 */
package junk1.yvlwvn2.dsnjeru23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ilnothjkw0Activity extends Activity {

	public static double stubDoubleForFlag(double d, boolean z) {
		return 0.5255847077861717d;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubDouble(-505110294, -938576224, 0.5467891644976105d, 0.8618978f);
		setContentView(R.layout.junk1_yvlwvn2_dsnjeru23_activity_ilnothjkw0);
	}

	public static double stubDouble(int i, int i2, double d, float f) {
		return 0.1278390575852414d;
	}
}
